#!/bin/bash
# Before Maven runs: fetches the AARs, puts their classes into target/aar-classes.jar, makes R with
# Debian's aapt from the manifest, src/main/res and the AARs' resources (packing src/main/assets
# beside them), and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")"
AARS="androidx.appcompat:appcompat:1.3.1 androidx.appcompat:appcompat-resources:1.3.1 androidx.core:core:1.5.0
androidx.fragment:fragment:1.3.6 androidx.activity:activity:1.2.4 androidx.recyclerview:recyclerview:1.2.1
androidx.lifecycle:lifecycle-runtime:2.3.1 androidx.lifecycle:lifecycle-viewmodel:2.3.1
androidx.lifecycle:lifecycle-viewmodel-savedstate:2.3.1 androidx.lifecycle:lifecycle-livedata-core:2.3.1
androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.arch.core:core-runtime:2.1.0 androidx.savedstate:savedstate:1.1.0
androidx.vectordrawable:vectordrawable:1.1.0 androidx.vectordrawable:vectordrawable-animated:1.1.0
androidx.interpolator:interpolator:1.0.0 androidx.customview:customview:1.0.0 androidx.drawerlayout:drawerlayout:1.0.0
androidx.viewpager:viewpager:1.0.0 androidx.loader:loader:1.0.0 androidx.versionedparcelable:versionedparcelable:1.1.1
androidx.cursoradapter:cursoradapter:1.0.0 androidx.cardview:cardview:1.0.0 androidx.tracing:tracing:1.0.0
com.jakewharton:butterknife:10.2.3 com.jakewharton:butterknife-runtime:10.2.3
de.hdodenhof:circleimageview:3.1.0 com.hbb20:ccp:2.7.3 io.michaelrocks:libphonenumber-android:8.13.13
com.google.firebase:firebase-messaging:20.0.1 com.google.firebase:firebase-iid:20.0.1
com.google.firebase:firebase-common:19.2.0 com.google.android.gms:play-services-basement:17.0.0
com.google.android.gms:play-services-tasks:17.0.0 androidx.test:monitor:1.8.0 androidx.test:core:1.7.0"
rm -rf target/aar target/aar-classes; mkdir -p target/aar target/aar-classes target/gen
S=""; P=""
for a in $AARS; do
  g=${a%%:*}; r=${a#*:}; n=${r%%:*}; v=${r#*:}
  f=~/.m2/repository/${g//.//}/$n/$v/$n-$v.aar
  [ -f $f ] || mvn -q dependency:get -Dartifact=$a:aar -Dtransitive=false
  d=$g.$n; mkdir -p target/aar/$d; (cd target/aar/$d && unzip -qo $f)
  (cd target/aar-classes && unzip -qo ../aar/$d/classes.jar -x 'META-INF/*')
  if [ -d target/aar/$d/res ] && [ -n "$(ls target/aar/$d/res)" ]; then
    sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' target/aar/$d/res/values*/*.xml 2>/dev/null || true
    S="$S -S target/aar/$d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/$d/AndroidManifest.xml)"
  fi
done
aapt package -f -m -J target/gen -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -F target/resources.ap_
(cd target && jar cf aar-classes.jar -C aar-classes .)
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=Freelance.News.Reporter
EOP
