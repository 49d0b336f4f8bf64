#!/usr/bin/env bash
# Run by the Maven build (generate-sources), from the project root, after the AAR
# dependencies were copied to target/aars:
#  1. unpacks each AAR's classes.jar (and libs/*.jar) into target/aar-classes, and starts
#     target/classes afresh from them, for javac, kotlinc and Robolectric;
#  2. runs Debian's aapt over src/main/res and the AARs' res/: R classes for the app and every
#     library package (target/generated-sources/r) and the resource APK (target/resources.ap_);
#  3. writes com/android/tools/test_config.properties for Robolectric;
#  4. mirrors src/main/java and stubs/ into target/build-src, leaving out the files and folders
#     named in build/leftout-*.txt (paths relative to src/main/java or to the root for stubs/).
set -euo pipefail
root=$(pwd)
t=$root/target
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# test classes start afresh too, so no class of a deleted test stays behind
rm -rf "$t/test-classes"
mkdir -p "$t/aar-classes" "$t/aar" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# 1. AARs
res_args=()
packages=(com.att.astb.lib com.ixnotec.chat com.norlalia.hybridlink com.dranenor.speedtest.sdk)
for aar in "$t"/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -e "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -q -o "$jar" -d "$t/aar-classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt 1 knows framework attributes up to API 29: drop the folders for API 30 and later
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
      # aapt 1 rejects <id name="x"/> in values files
      find "$dir/res" -path '*/values*' -name '*.xml' -exec \
        sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
  fi
done

# compiled classes start from the AARs' alone, so no class of a left-out file stays behind
rm -rf "$t/classes"; cp -al "$t/aar-classes" "$t/classes"
# javac's incremental record describes the classes just removed: a file that moved from Java to Kotlin
# would otherwise be deleted again after kotlinc wrote it
rm -rf "$t/maven-status"

# 2. aapt
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'com.att.myWireless' | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

# 3. Robolectric
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.att.myWireless
EOF

# 4. sources that build
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
cat build/leftout-*.txt 2>/dev/null | sed -e 's/#.*//' -e 's/[[:space:]]*$//' | grep -v '^$' > "$t/leftout.all" || true
kept() { # reads paths, prints those not left out
  awk -v lf="$t/leftout.all" 'BEGIN { while ((getline l < lf) > 0) { if (l ~ /\/$/) dirs[l] = 1; else files[l] = 1 } }
    { if ($0 in files) next; p = $0; while (match(p, /\/[^\/]*$/)) { p = substr(p, 1, RSTART); if (p in dirs) next; p = substr(p, 1, length(p) - 1) } print }'
}
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | kept \
  | xargs -r cp -l --parents -t "$t/build-src")
if [ -d stubs ]; then
  (cd stubs && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' \
    | xargs -r cp -l --parents -t "$t/build-src")
fi
echo "prepare: $(find "$t/build-src" -type f | wc -l) source files, R for $(echo "$extra" | tr ':' '\n' | wc -l) library packages"

# 5. speedtest: the stand-in for libSpeedtestSDK (stubs/native), which the tests load as a JVM agent
#    (-agentpath in surefire's argLine), since Robolectric makes System.loadLibrary a no-op
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$t/native"
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$t/native/libSpeedtestSDK.so" stubs/native/speedtestsdk.c
