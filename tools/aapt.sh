#!/usr/bin/env bash
# Puts the AARs' classes on the class path and generates R (app and libraries) with Debian's aapt.
# Run by Maven in generate-sources from the project root; $1 is the framework-res.apk to link against.
set -euo pipefail
FRAMEWORK="$1"
T=target
rm -rf "$T/aar" && mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"

RES_ARGS=(-S src/main/res)
PACKAGES=()
unpack() { # $1 = folder of .aar files, $2 = where their classes go
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/$(basename "$aar" .aar)"
    [ -d "$dir" ] && continue
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
    if [ "$2" = "$T/classes" ]; then
      [ -d "$dir/res" ] && RES_ARGS+=(-S "$dir/res")
      if [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      fi
    fi
  done
}
unpack "$T/aars/main" "$T/classes"
unpack "$T/aars/test" "$T/test-classes"

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" "${RES_ARGS[@]}" -A src/main/assets \
  -J "$T/generated-sources/aapt" --extra-packages "$EXTRA" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.fongls.sheng
EOF
