#!/bin/sh
# Unpacks the AARs that Maven copied to <build>/aars, puts their classes on the class path (<build>/classes) and runs
# Debian's aapt over the app's and the AARs' resources: R classes for the app and every library package that has
# resources (<build>/generated-sources/r), the resource package Robolectric loads (<build>/resources.ap_) and
# com/android/tools/test_config.properties naming them.
set -e
BUILD="$1"; FRAMEWORK="$2"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
AAR="$BUILD/aar"; GEN="$BUILD/generated-sources/r"; ASSETS="$BUILD/merged-assets"
mkdir -p "$AAR" "$GEN" "$BUILD/classes" "$ASSETS"
RES_ARGS=""; PACKAGES=""
for f in "$BUILD"/aars/*.aar; do
  name=$(basename "$f" .aar); dir="$AAR/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -q -o "$j" -x 'META-INF/*' -d "$BUILD/classes" || [ $? -eq 11 ]
        # kotlinc finds top-level functions through the .kotlin_module files
        unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$BUILD/classes" || [ $? -eq 11 ]
      fi
    done
    # Debian's aapt refuses redeclared android: attrs that carry a format, and aapt2's <id name=".."/> form
    for v in "$dir"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g; s/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' "$v"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    RES_ARGS="$RES_ARGS -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case ":$PACKAGES:" in *":$pkg:"*) ;; *) PACKAGES="${PACKAGES:+$PACKAGES:}$pkg";; esac
  fi
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$ASSETS/"
done
# test-only AARs (androidx.test): classes for the test class path
mkdir -p "$BUILD/test-classes"
for f in "$BUILD"/aars-test/*.aar; do
  [ -f "$f" ] || continue
  unzip -q -o -p "$f" classes.jar > "$BUILD/aar/$(basename "$f" .aar).jar"
  unzip -q -o "$BUILD/aar/$(basename "$f" .aar).jar" -x 'META-INF/*' -d "$BUILD/test-classes" || [ $? -eq 11 ]
done
[ -d "$ROOT/src/main/assets" ] && cp -r "$ROOT/src/main/assets/." "$ASSETS/"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" -S "$ROOT/src/main/res" $RES_ARGS \
  -A "$ASSETS" -I "$FRAMEWORK" -J "$GEN" -F "$BUILD/resources.ap_" \
  --extra-packages "$PACKAGES:ch.peldador.lib.searchaddress"
mkdir -p "$BUILD/generated-test-resources/com/android/tools"
cat > "$BUILD/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_merged_assets=$ASSETS
android_custom_package=com.t2p.developer.snp
PROPS
