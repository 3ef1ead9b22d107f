#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven leaves off the class
# path, puts their classes into target/classes (test-only ones into target/test-classes), and has
# Debian's aapt make R, the libraries' R classes and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=()
pkgs=()

unpack() {
    local dir=$1 classes=$2 keep_res=$3 a d j
    for a in "$dir"/*.aar; do
        if [ ! -f "$a" ]; then continue; fi
        d="$T/aar-x/$(basename "$a" .aar)"
        mkdir -p "$d"
        unzip -qo "$a" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$classes"; fi
        for j in "$d"/libs/*.jar; do
            if [ -f "$j" ]; then unzip -qo "$j" -d "$classes"; fi
        done
        if [ "$keep_res" = yes ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
            res+=(-S "$d/res")
        fi
        if [ "$keep_res" = yes ] && [ -s "$d/R.txt" ]; then
            pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
        fi
    done
}

unpack "$T/aars" "$T/classes" yes
unpack "$T/aars-test" "$T/test-classes" no

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res[@]}" -J "$T/generated-sources/r" \
    ${extra:+--extra-packages "$extra"} -F "$T/resources.ap_"

# The code names one drawable of package 0x6a, which Debian's aapt cannot write: add to
# resources.arsc a copy of package 0x7f as package 0x6a, so that 0x6a020005 is 0x7f020005.
python3 - "$T/resources.ap_" <<'PY'
import struct, sys, zipfile
path = sys.argv[1]
with zipfile.ZipFile(path) as apk:
    entries = [(info, apk.read(info)) for info in apk.infolist()]
with zipfile.ZipFile(path, "w") as apk:
    for info, data in entries:
        if info.filename == "resources.arsc":
            header_size, size, count = struct.unpack_from("<HII", data, 2)
            pos = header_size + struct.unpack_from("<I", data, header_size + 4)[0]
            package = bytearray(data[pos:pos + struct.unpack_from("<I", data, pos + 4)[0]])
            struct.pack_into("<I", package, 8, 0x6a)
            data = bytearray(data) + package
            struct.pack_into("<II", data, 4, size + len(package), count + 1)
            info.compress_type = zipfile.ZIP_STORED
        apk.writestr(info, bytes(data))
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.ct.rantu
PROPS
