#!/bin/bash
# Unpacks the AARs that copy-dependencies left in target/aars (classes into target/classes, the
# main ones' res/ for aapt), then makes R for the app and the libraries, and target/res.ap_.
set -e
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar
RES=()
PKGS=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    if [ -f "$d/classes.jar" ]; then
      case "$n" in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
      unzip -q -o "$d/classes.jar" -d "$out"
    fi
  fi
  case "$n" in androidx.test.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}"):com.telriza.testimm.bluetooth
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
  --extra-packages "$EXTRA" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/res.ap_
