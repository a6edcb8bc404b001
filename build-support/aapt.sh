#!/bin/bash
# Compiles src/main/res with the library AARs' res into R (app, starcore and library packages) and into the
# resource apk that Robolectric loads, then points Robolectric at it through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools $T/assets
dirs=(); pkgs=(com.beltenor.starcore)
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in
    # aapt 1 can't read these res: lifecycle-runtime has <id> tags in values (its one id is in res/values/ids.xml)
    lifecycle-runtime-*) continue ;;
  esac
  out=$T/aar-res/$name
  [ -d "$out" ] || unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$out" 2>/dev/null || true
  pkg=$(grep -o 'package="[^"]*"' "$out/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # androidx.lifecycle.viewmodel.savedstate.R is committed in the sources
  [ -n "$pkg" ] && [ "$pkg" != androidx.lifecycle.viewmodel.savedstate ] && pkgs+=("$pkg")
  [ -d "$out/res" ] && dirs+=(-S "$out/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -A $T/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.beltenor.ibilik
PROPS
