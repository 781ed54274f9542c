#!/bin/bash
# Unpacks each AAR's classes into target/classes and links the app's and the AARs' resources
# with Debian's aapt into target/resources.ap_ and the R classes under target/generated-sources/r.
set -e
T=${1:-target}
M=src/main/AndroidManifest.xml
mkdir -p $T/classes $T/generated-sources/r $T/res-aar $T/test-classes/com/android/tools
S=""; PK=""
for f in $T/aar/*.aar; do
  n=$(basename $f .aar); d=$T/aar/$n/
  if [ ! -f $d/.done ]; then
    rm -rf $d; mkdir -p $d; unzip -qo $f -d $d
    [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../aar/$n/classes.jar)
    for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    rm -rf $T/res-aar/$n; [ -d $d/res ] && python3 scripts/prep.py $d $T/res-aar/$n
    touch $d/.done
  fi
  [ -d $T/res-aar/$n ] && S="$S -S $T/res-aar/$n"
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  # androidx.activity keeps the R class that src/main/java holds
  [ "$p" != "androidx.activity" ] && PK="$PK:$p"
done
# the R class that the code reads from the ad library
PK="$PK:com.lezhi.gremoreadlib"
aapt package -f -m --auto-add-overlay --no-version-vectors -M $M -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "${PK#:}" 2>&1 | grep -v '^W/\|^warning\|^    ' || true
test -f $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $T/resources.ap_)
android_merged_manifest=$(realpath $M)
android_custom_package=com.lantaza.yinsumianfeiliulanqi
P
