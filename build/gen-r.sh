#!/bin/sh
# Generates R with final ids (aapt v1) into $OUT: the app's R, plus one R per library package holding
# the symbols of that library's R.txt with the app's values. Writes $APK for Robolectric.
set -e
cd "$(dirname "$0")/.."
AAR=target/aar OUT=target/generated-sources/r APK=target/app.ap_
rm -rf "$OUT"; mkdir -p "$OUT/.sym"
S=; [ -d src/main/res ] && S="-S src/main/res"
for r in "$AAR"/*/res; do [ -d "$r" ] && S="$S -S $r"; done
A=; [ -d src/main/assets ] && A="-A src/main/assets"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk $S $A -J "$OUT" \
  --output-text-symbols "$OUT/.sym" -F "$APK"
L=$(for d in "$AAR"/*; do
  if [ -s "$d/R.txt" ]; then echo "pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d/R.txt"; fi
done)
awk -v out="$OUT" '
NR == FNR { v[$2 " " $3] = $0; next }
{ k = $2 " " $3; if (!(k in v) || (pkg, k) in seen) next
  seen[pkg, k] = 1; split(v[k], f, " "); val = v[k]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", val)
  if (!((pkg, $2) in T)) { T[pkg, $2] = ""; types[pkg] = types[pkg] " " $2 }
  T[pkg, $2] = T[pkg, $2] "public static final " f[1] " " $3 "=" val ";\n" }
END { for (p in types) { file = out "/" p; gsub(/\./, "/", file); system("mkdir -p " file)
    file = file "/R.java"; print "package " p ";\npublic final class R {" > file
    n = split(types[p], ts, " ")
    for (i = 1; i <= n; i++) print "public static final class " ts[i] " {\n" T[p, ts[i]] "}" > file
    print "}" > file; close(file) } }' "$OUT/.sym/R.txt" $L
