#!/usr/bin/env bash
# Unpacks the library AARs (classes into target/classes, resources beside them) and runs aapt:
# R classes for the app, its other R packages and every AAR package; target/resources.ap_ for Robolectric.
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aar; classes=$target/classes; rdir=$target/generated-sources/r
mkdir -p "$classes" "$rdir" "$target/test-classes/com/android/tools"
pkgs="com.dorratec.account:com.dorratec.ui:com.dorratec.common:com.dorratec.permission"
res_args=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" -x "META-INF/*" -d "$classes" 2>/dev/null || true; }
    # aapt 1 knows <item type="id" name=".."/> but not the newer <id name=".."/>
    [ -d "$dir/res" ] && find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && pkgs="$pkgs:$pkg"
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  "${assets[@]}" -I "$framework" -J "$rdir" -F "$target/resources.ap_" --extra-packages "$pkgs"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.dorratec.dj
PROPS
# AARs that only the tests use (androidx.test monitor for Robolectric): their classes go to test-classes
for aar in "$target"/aar-test/*.aar; do
  [ -f "$aar" ] && { unzip -p "$aar" classes.jar > "$target/test.jar" && unzip -qo "$target/test.jar" -x "META-INF/*" -d "$target/test-classes" 2>/dev/null || true; }
done
rm -f "$target/test.jar"
