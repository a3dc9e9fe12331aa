#!/usr/bin/env bash
# Android side of the Maven build (run by exec-maven-plugin in generate-sources):
# Arguments: the build directory, then the pom's build.excludes.
# - the app's sources less the files that build.excludes leaves out, into <build>/app-src;
# - the classes of each AAR dependency (copied to <build>/aars) into <build>/classes;
# - R classes for the app and each library package, and the resource APK that Robolectric reads,
#   made by Debian's aapt2 against Debian's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$1"
FW=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/app-src" && mkdir -p "$T/app-src" && cp -r src/main/java/. "$T/app-src/"
(cd "$T/app-src/com/elravio/app" && for p in ${2:-}; do rm -rf $p; done)

rm -rf "$T/aar" "$T/res-flat" "$T/generated-sources/r" && mkdir -p "$T/aar" "$T/res-flat" "$T/classes/META-INF" "$T/generated-sources/r"
pkgs=() ; flats=()
for a in "$T"/aars/*.aar; do
    n=$(basename "$a" .aar); d="$T/aar/$n"
    unzip -qo "$a" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        rm -rf "$T/aar/x" && unzip -qo "$j" -d "$T/aar/x"
        # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep each under its own name
        for m in "$T"/aar/x/META-INF/*.kotlin_module; do [ -f "$m" ] && cp "$m" "$T/classes/META-INF/$n-$(basename "$m")"; done
        rm -rf "$T/aar/x/META-INF" && cp -r "$T/aar/x/." "$T/classes/"
    done
    if [ -s "$d/R.txt" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [[ " ${pkgs[*]} " == *" $p "* ]] || pkgs+=("$p")
    fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        aapt2 compile --dir "$d/res" -o "$T/res-flat/$n.zip"
        flats+=(-R "$T/res-flat/$n.zip")
    fi
done
rm -rf "$T/aar/x"

if [ -d src/main/res ]; then
    aapt2 compile --dir src/main/res -o "$T/res-flat/app.zip"
    flats+=(-R "$T/res-flat/app.zip")
fi
aapt2 link -I "$FW" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${flats[@]}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    --min-sdk-version 26 --target-sdk-version 30 \
    --java "$T/generated-sources/r" -o "$T/resources.ap_"

# Robolectric reads the linked resources through this file on the test class path
mkdir -p "$T/test-classes/com/android/tools" src/main/assets 2>/dev/null || true
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.elravio.app
PROPS
