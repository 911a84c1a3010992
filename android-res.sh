#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of each AAR that Maven copied into target/aars on the class
# path (target/classes, or target/test-classes for test-only AARs), then has Debian's aapt build R.java and the
# resource APK that Robolectric reads from src/main/res and the libraries' res.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/unpacked $T/generated-sources/r $T/android

unpack() { # $1 aar, $2 classes dir
  local name dir
  name=$(basename "$1" .aar)
  dir=$T/unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do # unzip exits 11 when no META-INF was there to leave out
      [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]; }
    done
    if [ -d "$dir/res" ]; then # aapt v10 reads no aapt2-only syntax: rewrite the library's res
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
}

main_aars=()
for a in $T/aars/main/*.aar; do [ -f "$a" ] && { unpack "$a" $T/classes; main_aars+=("$(basename "$a" .aar)"); }; done
for a in $T/aars/test/*.aar; do
  [ -f "$a" ] || continue
  [ -f "$T/aars/main/$(basename "$a")" ] || unpack "$a" $T/test-classes
done

res_args=(-S src/main/res)
packages=()
for n in "${main_aars[@]}"; do
  d=$T/unpacked/$n
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages+=("$p")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
for n in "${main_aars[@]}"; do [ -d "$T/unpacked/$n/assets" ] && assets+=(-A "$T/unpacked/$n/assets"); done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/android/resources.ap_ --output-text-symbols $T/android \
  "${res_args[@]}" "${assets[@]}" --extra-packages "$extra"
