#!/usr/bin/env bash
# Build step run by Maven (initialize), after maven-dependency-plugin copied the AARs to target/aar:
# 0. unpacks each AAR to target/aar/<name>/;
# 1. puts the classes of each AAR's classes.jar (and libs/*.jar) into target/classes, which is on
#    the compile and test class paths (Kotlin's module files kept, so top-level functions resolve);
# 2. runs Debian's aapt over the app's resources and the AARs' resources: the R classes of the
#    app's packages and of every library (compiled into target/classes), and the resource
#    package that Robolectric reads.
set -euo pipefail
android_all=$1/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
root=$(cd "$(dirname "$0")/.." && pwd)
target=$root/target
aars=$target/aar
framework=/usr/share/android-framework-res/framework-res.apk
app_package=com.telveza.vrhouse.measurement
own_packages=com.telveza.vrhouse.aicapture:com.telveza.widget:com.ralmedex.stone

# 0. unpack
for aar in "$aars"/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    [ -d "$dir/res" ] && python3 "$root/build/aar_res.py" "$dir/res" "$dir/res-aapt"
  fi
done

# 1. AAR classes
classes=$target/classes
stamp=$aars/.classes-done
if [ ! -f "$stamp" ] || [ -n "$(find "$aars" -name classes.jar -newer "$stamp")" ] || [ ! -d "$classes/androidx" ]; then
  mkdir -p "$classes"
  for jar in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$classes"
    [ -f "$jar" ] && unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true
  done
  touch "$stamp"
fi

# 2. native stand-ins (C in stubs/native, built with this machine's gcc): libHZCamera and
#    libvrnative-lib for
#    System.loadLibrary (java.library.path = target/native), and the .so assets CaptureSDK copies
#    and System.loads, put beside the app's assets in target/assets, the assets dir aapt packs
native=$target/native
assets=$target/assets
mkdir -p "$native" "$assets"
cp -r "$root/src/main/assets/." "$assets/"
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
cflags=(-shared -fPIC -O2 -I "$jdk/include" -I "$jdk/include/linux")
if [ ! -f "$native/libHZCamera.so" ] || [ "$root/stubs/native/hzcamera.c" -nt "$native/libHZCamera.so" ]; then
  gcc "${cflags[@]}" -o "$native/libHZCamera.so" "$root/stubs/native/hzcamera.c"
fi
if [ ! -f "$native/libvrnative-lib.so" ] || [ "$root/stubs/native/vrnative.c" -nt "$native/libvrnative-lib.so" ]; then
  gcc "${cflags[@]}" -o "$native/libvrnative-lib.so" "$root/stubs/native/vrnative.c"
fi
for lib in c++_shared avutil avcodec avformat avdevice avfilter opencv_java4 swscale; do
  so=$assets/lib$lib.so
  if [ ! -f "$so" ] || [ "$root/stubs/native/bundled.c" -nt "$so" ]; then
    gcc -shared -fPIC -O2 -DLIB_NAME="\"lib$lib\"" -o "$so" "$root/stubs/native/bundled.c"
  fi
done
# 3. resources: the app's, then each library's as overlays
res_out=$target/res
r_out=$target/generated-sources/r
rm -rf "$r_out"
mkdir -p "$res_out" "$r_out"
lib_args=()
packages=$own_packages
for dir in "$aars"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
  [ -d "$dir/res-aapt" ] && lib_args+=(-S "$dir/res-aapt")
done
# aapt 1 has no navigation resource type: it skips res/navigation, and the graphs go in as xml
# resources of the same names, which r_nav.py then names in R.navigation too
nav_res=$target/res-nav
rm -rf "$nav_res"
nav_args=()
if [ -d "$root/src/main/res/navigation" ]; then
  mkdir -p "$nav_res/xml"
  cp "$root/src/main/res/navigation/"*.xml "$nav_res/xml/"
  nav_args=(-S "$nav_res")
fi
ANDROID_AAPT_IGNORE='!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:<dir>navigation' \
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${nav_args[@]}" "${lib_args[@]}" \
  -A "$assets" \
  -I "$framework" \
  -J "$r_out" \
  --extra-packages "$packages" \
  -F "$res_out/resources.ap_"
# the first commit's own R classes stay as they are: aapt must not write a second copy
rm -rf "$r_out/com/telveza/res" "$r_out/com/melsatra"
python3 "$root/build/r_fix.py" "$android_all" "$r_out" "$aars"/*/
python3 "$root/build/r_nav.py" "$root/src/main/res/navigation" "$r_out"
javac -nowarn -J-Xmx2g -d "$classes" $(find "$r_out" -name R.java)
# javac inlines R's ids into the classes that use them (the bindings), and the incremental compile
# does not see R change: new ids make the copied sources new, so everything is compiled again
r_sum=$(find "$r_out" -name R.java | sort | xargs cat | md5sum)
if [ "$r_sum" != "$(cat "$target/.r-sum" 2>/dev/null)" ]; then
  rm -rf "$target/main-src"
  echo "$r_sum" > "$target/.r-sum"
fi

# 4. where Robolectric finds the manifest and the resource package
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_resource_apk=$res_out/resources.ap_
android_custom_package=$app_package
EOF

