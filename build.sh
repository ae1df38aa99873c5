set -e
mvn test-compile
cd target
m=~/.m2/repository
awk -F'[ =;]+' '/^package/{p=$2} /class/{t=$6} /int /{print p":"t"/"$5" = "$6}' $(find ../src -name R.java) >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn surefire:test
