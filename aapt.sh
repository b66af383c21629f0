#!/bin/sh
# Builds the app's resources for Robolectric: unpacks the AAR dependencies, puts their classes on the
# class path, pins every resource name that R.java lists to its id there, and packages resources.ap_.
# $1: the build directory (target by default).
set -e
T=${1:-target}; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/aapt-names $T/res $T/generated-sources/aapt; mkdir -p $T/generated-sources/aapt $T/aar $T/aapt-names $T/classes
S="-S src/main/res"
for a in $T/aar-files/*.aar; do
  [ -e "$a" ] || continue
  d=$T/aar/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/*'; done
  [ -d "$d/res" ] && S="$S -S $d/res"
done
aapt package -m -J $T/aapt-names -M src/main/AndroidManifest.xml $S --auto-add-overlay -I $FW
cp -r src/main/res $T/res
{ echo "<resources>"; sh gen-public.sh $T/aapt-names/manager/fandine/agilie/activity/R.java src/main/java/manager/fandine/agilie/activity/R.java; echo "</resources>"; } > $T/res/values/public.xml
A=; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -M src/main/AndroidManifest.xml $(echo "$S" | sed "s| src/main/res| $T/res|") --auto-add-overlay $A -I $FW -F $T/resources.ap_ -m -J $T/generated-sources/aapt --extra-packages com.getbase.floatingactionbutton:org.lucasr.twowayview
rm $T/generated-sources/aapt/manager/fandine/agilie/activity/R.java
