# Packs the manifest and src/main/res with aapt under the ids that R.java gives,
# then runs the test under Robolectric: sh build.sh
set -e
mkdir -p target/ids/values
awk '/ class /{t=$5} / = 0x/{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6)
  print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>"}
  BEGIN{print "<resources>"} END{print "</resources>"}' \
  src/main/java/cl/brilalin/productmanager/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
mkdir -p target/test-classes
unzip -p target/monitor-1.8.0.aar classes.jar > target/monitor.jar
(cd target/test-classes && jar xf ../monitor.jar)
mvn test
