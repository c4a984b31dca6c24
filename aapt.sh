#!/bin/sh
# Run by exec-maven-plugin in generate-sources (cwd = project dir, $1 = the build folder). Unzips
# the AARs that dependency:copy-dependencies put in $1/aar, adds their classes to $1/classes (so
# javac, surefire and Robolectric see them) and runs aapt over app + AAR res: R.java for the app
# and for every AAR whose R.txt is non-empty -> $1/generated-sources/r; binary res -> $1/resources.ap_
set -e
T=${1:-target}
mkdir -p "$T/classes" "$T/generated-sources/r"
S=; P=
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d"; (cd "$d" && jar xf "$a")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$T/classes" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then P="$P:$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"; fi
done
rm -rf "$T/classes/META-INF"
if [ -d src/main/assets ]; then S="-A src/main/assets$S"; fi
set -x
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $S \
  --extra-packages "${P#:}" -J "$T/generated-sources/r" -F "$T/resources.ap_"
