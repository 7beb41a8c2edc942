#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for, run by pom.xml before compiling:
#  1. each library AAR's classes.jar is unpacked onto the class path (target/classes); classes that a
#     stand-in in stubs/java replaces are taken out again;
#  2. Debian's aapt links src/main/res with the libraries' res into target/resources.ap_ (which
#     Robolectric loads) and writes R.java for the app, and for each library from its R.txt;
#  3. BuildConfig.java is written from the build's settings;
#  4. src/main/java is copied to target/src, less the parts that build/left-out.txt names.
# Usage: build/prepare.sh BASE_URL DEBUG FRAMEWORK_RES_APK
set -euo pipefail
base_url=$1; debug=$2; framework=$3
root=$(pwd)
T=$root/target
gen=$T/generated-sources/android
mkdir -p "$T/classes" "$gen"

# 1. Library classes and resources
if [ ! -f "$T/aar-x/.done" ] || [ -n "$(find "$T/aar" -newer "$T/aar-x/.done" -name '*.aar')" ]; then
  rm -rf "$T/aar-x"; mkdir -p "$T/aar-x"
  for aar in "$T"/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
    done
    if [ -d "$d/res" ]; then
      rm -rf "$d"/res/*-v31
      # aapt 10 reads older resource syntax only
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  rm -rf "$T/classes/module-info.class" "$T/classes/META-INF/versions" "$T"/classes/META-INF/*.{SF,RSA,DSA}
  touch "$T/aar-x/.done"
fi
# the app's earlier output goes, or Hilt takes its root as processed and writes no component
rm -rf "$T/classes/com/welnetix" "$T"/classes/hilt_aggregated_deps/_com_welnetix_* "$T/generated-sources/kapt" \
  "$T"/classes/dagger/hilt/internal/{aggregatedroot,processedrootsentinel,componenttreedeps}/codegen
# a stand-in in stubs/java takes the place of the library's class of the same name
if [ -d stubs/java ]; then
  (cd stubs/java && find . -name '*.java' -o -name '*.kt') | while read -r f; do
    c=${f#./}; c=${c%.*}
    rm -f "$T/classes/$c.class" "$T/classes/$c"\$*.class
  done
fi

# 2. Resources
res_args=(); packages=()
for d in "$T"/aar-x/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
  [ "$p" = com.google.android.gms.maps ] && continue   # its R.java is in src/main/java
  packages+=("$p:$d/R.txt")
done
rm -rf "$gen"; mkdir -p "$gen" "$T/rtxt"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# the manifest as the build type marks it: a debug build is debuggable
sed "s#<application#<application android:debuggable=\"$debug\"#" src/main/AndroidManifest.xml > "$T/AndroidManifest.xml"
aapt package -f --auto-add-overlay -M "$T/AndroidManifest.xml" -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -I "$framework" -J "$T/rtxt" --output-text-symbols "$T/rtxt" -F "$T/resources.ap_"
python3 build/r_classes.py "$T/rtxt/R.txt" "$gen" "${packages[@]}"

# 3. BuildConfig
mkdir -p "$gen/com/welnetix/tracker"
cat > "$gen/com/welnetix/tracker/BuildConfig.java" <<EOF
/** Written by build/prepare.sh from the Maven properties. */
package com.welnetix.tracker;

public final class BuildConfig {
  public static final boolean DEBUG = $debug;
  public static final String APPLICATION_ID = "com.welnetix.tracker";
  public static final String BUILD_TYPE = "$([ "$debug" = true ] && echo debug || echo release)";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0";
  public static final String BASE_URL = "$base_url";
}
EOF

# Robolectric reads the app's manifest, resources and assets from here
mkdir -p "$T/generated-test-resources/com/android/tools"
cat > "$T/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$T/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.welnetix.tracker
EOF

# 4. Sources, less what is left out of the build
rm -rf "$T/src"; cp -r src/main/java "$T/src"
sed -e 's/#.*//' build/left-out.txt | while read -r p; do
  if [ -n "$p" ]; then rm -rf "${T:?}/src/$p"; fi
done
exit 0
