#!/usr/bin/env bash
# Build step (run by maven-antrun in generate-sources): unpacks the AARs that
# maven-dependency-plugin copied to target/aars/{main,test}, puts their classes.jar
# into target/classes (test-only AARs into target/test-classes), fixes their
# resources up for aapt v1 and runs Debian's aapt to make R (app and library
# packages) and target/resources.ap_ for Robolectric.
set -euo pipefail
T=target
rm -rf "$T/aar-unpacked" "$T/generated-sources/aapt" "$T/merged-assets"
mkdir -p "$T/aar-unpacked" "$T/classes" "$T/test-classes" "$T/generated-sources/aapt" "$T/merged-assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/merged-assets/"
resdirs=(); packages=()
for scope in main test; do
  for aar in "$T"/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    out="$T/aar-unpacked/$name"
    [ -d "$out" ] && continue
    mkdir -p "$out"; unzip -q -o "$aar" -d "$out"
    dest="$T/classes"; [ $scope = test ] && dest="$T/test-classes"
    [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$dest" -x 'META-INF/*'
    for j in "$out"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done
    [ $scope = test ] && continue
    [ -d "$out/assets" ] && cp -r "$out/assets/." "$T/merged-assets/"
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
      # Debian's framework-res is older than API 31: qualifiers past it name framework values it lacks.
      rm -rf "$out"/res/*-v3[1-9]
      find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        -e 's#"@id/#"@+id/#g'
      resdirs+=(-S "$out/res")
      packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -A "$T/merged-assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_" ${extra:+--extra-packages "$extra"}
