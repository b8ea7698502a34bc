#!/bin/sh
# Unzips each AAR copied to target/aars into target/aar/<name>/, puts its classes.jar and libs/*.jar
# into target/classes, and patches its res for aapt v1 (see BUILD-NOTES.md). Skipped when up to date.
set -e
cd "$(dirname "$0")/.."
[ target/classes/.aars -nt target/aars ] && exit 0
mkdir -p target/classes
for a in target/aars/*.aar; do
  d=target/aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d target/classes
  done
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#="@id/#="@+id/#g' {} +
done
rm -rf target/classes/module-info.class target/classes/META-INF/versions
touch target/classes/.aars
