#!/usr/bin/env bash
# First step of the build: run "build/prepare.sh aars" before Maven (it must put the AAR jars in place
# before Maven resolves them); pom.xml runs "build/prepare.sh res" at generate-sources.
#   aars: fetch the AARs named between the "AARs" markers of pom.xml, put each one's classes.jar
#         into the local repository as the jar of the same coordinates, keep its res/ for aapt.
#   res:  link src/main/res with the AARs' res into target/resources.ap_ and write the R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
repo=${MAVEN_REPO:-$HOME/.m2/repository}
work=target/aar
framework=/usr/share/android-framework-res/framework-res.apk

aars() {
  sed -n '/<!-- AARs: begin/,/<!-- AARs: end/p' pom.xml |
    grep -oE '<groupId>[^<]+</groupId><artifactId>[^<]+</artifactId><version>[^<]+' |
    sed -E 's#<groupId>([^<]+)</groupId><artifactId>([^<]+)</artifactId><version>(.+)#\1:\2:\3#'
}

fetch() {
  local list stamp
  list=$(aars)
  stamp="$work/fetched.txt"
  [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$list" ] && return
  mkdir -p "$work"
  {
    echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
    echo '<groupId>local</groupId><artifactId>aars</artifactId><version>1</version><packaging>pom</packaging><dependencies>'
    for c in $list; do
      IFS=: read -r g a v <<<"$c"
      echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
      echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
    done
    echo '</dependencies></project>'
  } >"$work/pom.xml"
  mvn -q -B -f "$work/pom.xml" dependency:resolve -Dmaven.repo.local="$repo" >/dev/null
  rm -rf "$work/res" && mkdir -p "$work/res"
  : >"$work/packages.txt"
  for c in $list; do
    IFS=: read -r g a v <<<"$c"
    dir="$repo/${g//.//}/$a/$v"
    aar="$dir/$a-$v.aar"
    tmp=$(mktemp -d)
    unzip -q -o "$aar" -d "$tmp"
    if [ -f "$tmp/classes.jar" ]; then cp "$tmp/classes.jar" "$dir/$a-$v.jar"; else
      (cd "$tmp" && mkdir -p empty && jar cf "$dir/$a-$v.jar" -C empty .); fi
    # The refresh layout is built on the old support library: point it at AndroidX (build/jetify.py).
    [ "$g" = io.github.scwang90 ] && python3 build/jetify.py "$dir/$a-$v.jar"
    rm -f "$dir/$a-$v.jar.lastUpdated"
    grep -q "^$a-$v.jar>=" "$dir/_remote.repositories" 2>/dev/null || echo "$a-$v.jar>=" >>"$dir/_remote.repositories"
    if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
      mv "$tmp/res" "$work/res/$g.$a"
      rm -rf "$work/res/$g.$a"/values-v31 "$work/res/$g.$a"/values-night-v31
      grep -oE 'package="[^"]+"' "$tmp/AndroidManifest.xml" | cut -d'"' -f2 >>"$work/packages.txt"
    fi
    rm -rf "$tmp"
  done
  # aapt v1 rejects three forms that these res/ folders hold: rewrite the unpacked copies.
  find "$work/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$work/res" -name '*.xml' -path '*/layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  echo "$list" >"$stamp"
}

link() {
  local gen=target/generated-sources/r args=()
  rm -rf target/src  # the copy of src/main/java that Maven compiles, made anew each build
  rm -rf "$gen" && mkdir -p "$gen"
  for d in "$work"/res/*; do args+=(-S "$d"); done
  pkgs="com.talmevia.common.uikit:com.landarix.photograph:com.alnora.awesomedownloader:app"
  pkgs="$pkgs:$(sort -u "$work/packages.txt" | paste -sd:)"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$framework" -J "$gen" -F target/resources.ap_ --extra-packages "$pkgs"
}

case "${1:-all}" in
  aars) fetch ;;
  res) fetch; link ;;
  *) fetch; link ;;
esac
