#!/usr/bin/env bash
# Unpacks the AAR libraries copied by Maven, puts their classes on the class path (target/classes,
# and the test-only ones in target/test-classes), then has Debian's aapt compile src/main/res with
# the libraries' res/ into the resource apk and write R for the app and each library package.
# Last, it writes the file through which Robolectric finds the manifest and the resource apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
packages=com.coder.ffmpeg
res_args=()
for aar in "$T"/aar-files/*.aar "$T"/aar-files/*.jar "$T"/aar-files/test/*.aar; do
    name=$(basename "$aar"); dir="$T/aar/${name%.*}"; out="$T/classes"
    case "$aar" in */test/*) out="$T/test-classes";; esac
    case "$aar" in *.jar) unzip -qo "$aar" -d "$out"; continue;; esac
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    case "$aar" in */test/*) continue;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || [ -s "$dir/R.txt" ]; then
        # aapt 1 rejects <id name="x"/> in values; it reads the same as <item type="id" name="x"/>.
        grep -rlZ '<id name=' "$dir/res" 2>/dev/null | xargs -0r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' || true
        packages="$packages:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    fi
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_" \
    -J "$T/generated-sources/r" --extra-packages "$packages"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.talnenia.tiktok.video
PROPS
