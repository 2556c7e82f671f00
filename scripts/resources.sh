#!/usr/bin/env bash
# Build step (run by the pom in `initialize`): unpacks the AARs that Maven copied into target/aar*,
# puts their classes on the class path, and compiles src/main/res with the AARs' res/ through
# Debian's aapt into the resource APK that Robolectric loads.
set -euo pipefail
target=$1 framework=$2
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-classes"
unpack() { # aar-dir classes-dir
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"
    [ -e "$d/AndroidManifest.xml" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
    case "${d##*/}" in com.alibaba.android.vlayout|io.github.scwang90.*) continue;; esac # relocated to androidx by the pom
    for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -e "$j" ]; then unzip -qqo "$j" -d "$2" -x "META-INF/*"; fi; done
  done
}
unpack "$target/aar" "$target/classes"
unpack "$target/aar-test" "$target/test-classes"

# --- Resources. aapt is old (API 29 framework), so two kinds of AAR res are fixed in a copy under
# target/res-fix: `<id name=".."/>` (newer syntax) becomes `<item type="id" .../>`, and
# core-splashscreen's values-v31 (API 31 attributes) is left out.
target=$(cd "$target" && pwd)
res=$root/src/main/res fix=$target/res-fix gen=$target/res-gen out=$target/res-out
rm -rf "$fix" "$gen" "$out"; mkdir -p "$fix" "$gen/values" "$out/r"
aars=() pkgs=() rtxt=()
for d in "$target"/aar/*/; do
  d=${d%/} n=$(basename "${d%/}")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); rtxt+=("$d/R.txt")
  fi
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  r=$d/res
  if [ -d "$r/values-v31" ] || grep -rqs '<id name=' "$r"/values*; then
    cp -r "$r" "$fix/$n"; r=$fix/$n
    rm -rf "$r/values-v31"; sed -i 's/<id name=/<item type="id" name=/' "$r"/values*/*.xml
  fi
  aars+=(-S "$r")
done
rjava=("$root/src/main/java/com/gartavex/R.java" "$root/src/main/java/com/gartavex/library/R.java")

# Every id the given R classes name, and every "@+id/" of the layouts (old aapt refuses a reference
# to an id declared further down the same file).
{ echo '<resources>'
  { awk '/class id /{f=1;next} f&&/^    }/{f=0} f&&/static final int/{sub(/ *=.*/,"");print $NF}' "${rjava[@]}"
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$res" "$target"/aar/*/res 2>/dev/null | cut -d/ -f2
  } | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$gen/values/ids.xml"

assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
package() { aapt package -f --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$res" -S "$gen" "${aars[@]}" "$@"; }

# R.java puts attr at type 0x04 and anim at 0x01, but aapt must have attr first: it builds with the
# two type ids exchanged ($at), and swap_types exchanges them back in the APK and the generated R.
at=$(sed -n '/class attr /,/}/s/.*= 0x7f\(..\).*/\1/p' "${rjava[@]}" | head -1)
pin() { # mode (public|check) dump: prints public.xml, or each resource whose id differs from R.java
  awk -v mode="$1" -v at="$at" '
    FNR == 1 { file++ }
    file == 1 && /^ *spec resource/ {
      split($4, a, ":"); t = substr(a[2], 1, index(a[2], "/") - 1); n = substr(a[2], length(t) + 2)
      sub(/:$/, "", n); k = n; gsub(/[.:-]/, "_", k); real[t "/" k] = n; have[t "/" k] = $3; next }
    file == 1 { next }
    /public static final class/ { cls = $5; next }
    cls != "styleable" && /static final int [A-Za-z0-9_]+ = 0x/ { v = $NF; sub(/;/, "", v); put(cls "/" $5, v); next }
    cls == "styleable" && /int\[\]/ { arr = $5; na = 0; inarr = 1; next }
    inarr { s = $0; gsub(/[^0-9a-fx,]/, "", s); m = split(s, p, ",")
            for (i = 1; i <= m; i++) if (p[i] != "") A[arr, na++] = p[i]
            if ($0 ~ /}/) inarr = 0; next }
    cls == "styleable" && /static final int [A-Za-z0-9_]+ = [0-9]+;/ { v = $NF; sub(/;/, "", v); idx[$5] = v }
    function swap(v,  t) { t = substr(v, 5, 2); return substr(v, 1, 4) (t == "01" ? at : t == at ? "01" : t) substr(v, 7) }
    function put(k, v) { if (!(k in R)) R[k] = v; else if (R[k] != v) print "resources.sh: " k " has " R[k] " and " v > "/dev/stderr" }
    END {
      for (f in idx) for (e in A) { split(e, q, SUBSEP)
        if (q[2] == idx[f] && index(f, q[1] "_") == 1) put("attr/" substr(f, length(q[1]) + 2), A[e]) }
      if (mode == "public") print "<resources>"
      for (k in R) { if (!(k in real) || R[k] !~ /^0x7f/) continue; split(k, kt, "/")
        if (mode == "public") printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", kt[1], real[k], swap(R[k])
        else if (have[k] != R[k]) print k " is " have[k] ", R.java says " R[k] }
      if (mode == "public") print "</resources>"
    }' "$2" "${rjava[@]}"
}
swap_types() { # apk: exchanges type ids 0x01 and 0x$at in resources.arsc and in every compiled XML
  python3 - "$1" "$((16#$at))" <<'PY'
import struct, sys, zipfile
apk, b = sys.argv[1], int(sys.argv[2])
def m(v):  # a resource id of type 1 or b moves to the other
    t = (v >> 16) & 0xff
    return v ^ ((1 ^ b) << 16) if v >> 24 == 0x7f and t in (1, b) else v
def word(d, o):
    struct.pack_into('<I', d, o, m(struct.unpack_from('<I', d, o)[0]))
def value(d, o):  # Res_value at o: references and attribute references get the new id
    if d[o + 3] in (1, 2, 7, 8): word(d, o + 4)
def arsc(d):
    o = struct.unpack_from('<H', d, 2)[0]
    while o < len(d):
        t, hs, size = struct.unpack_from('<HHI', d, o)
        if t == 0x200:  # package: type names are in id order, so two of them change places
            ts = o + struct.unpack_from('<I', d, o + 268)[0]
            p = ts + struct.unpack_from('<H', d, ts + 2)[0]
            x, y = struct.unpack_from('<I', d, p)[0], struct.unpack_from('<I', d, p + 4 * (b - 1))[0]
            struct.pack_into('<I', d, p, y); struct.pack_into('<I', d, p + 4 * (b - 1), x)
            q = o + hs
            while q < o + size:
                ct, chs, csize = struct.unpack_from('<HHI', d, q)
                if ct in (0x201, 0x202) and d[q + 8] in (1, b): d[q + 8] ^= 1 ^ b
                if ct == 0x201:
                    n, start = struct.unpack_from('<II', d, q + 12)
                    for i in range(n):
                        e = struct.unpack_from('<I', d, q + chs + 4 * i)[0]
                        if e == 0xffffffff: continue
                        e += q + start
                        es, flags = struct.unpack_from('<HH', d, e)
                        if flags & 1:  # a bag: parent, then (attribute, value) pairs
                            word(d, e + 8)
                            for j in range(struct.unpack_from('<I', d, e + 12)[0]):
                                word(d, e + es + 12 * j); value(d, e + es + 12 * j + 4)
                        else:
                            value(d, e + es)
                q += csize
        o += size
def xml(d):
    o = struct.unpack_from('<H', d, 2)[0]
    while o < len(d):
        t, hs, size = struct.unpack_from('<HHI', d, o)
        if t == 0x180:  # attribute ids of the string pool
            for q in range(o + hs, o + size, 4): word(d, q)
        elif t == 0x102:  # element: its attributes' values
            a = o + hs
            start, asize, count = struct.unpack_from('<HHH', d, a + 8)
            for i in range(count): value(d, a + start + asize * i + 12)
        elif t == 0x104:
            value(d, o + hs + 4)
        o += size
with zipfile.ZipFile(apk) as z:
    entries = [(i, bytearray(z.read(i))) for i in z.infolist()]
with zipfile.ZipFile(apk, 'w') as z:
    for i, d in entries:
        if i.filename == 'resources.arsc': arsc(d)
        elif i.filename.endswith('.xml') and d[:2] == b'\x03\x00': xml(d)
        z.writestr(i, bytes(d))
PY
}

# Pass 1 finds the resources that exist; public.xml then pins each of them that the given R classes
# name to the id they give it (types and entries the R classes leave out take the free ids).
package -F "$out/pass1.ap_"
aapt dump resources "$out/pass1.ap_" > "$out/pass1.txt"
pin public "$out/pass1.txt" > "$gen/values/public.xml"

# Pass 2 builds the resource APK and its full R; each library's R class is cut from it by the
# library's R.txt (its own symbols only). The two given R classes stay the app's R.
package -m -J "$out/r" "${assets[@]}" -F "$target/resources.ap_"
swap_types "$target/resources.ap_"
sed -i -E "s/0x7f01([0-9a-f]{4})/0x7fzz\1/g; s/0x7f$at([0-9a-f]{4})/0x7f01\1/g; s/0x7fzz/0x7f$at/g" "$out/r/com/gartavex/R.java"
r=$target/generated-sources/r
rm -rf "$r"; mkdir -p "$r"
awk -v out="$r" '
  FNR == 1 { file++; flush(); cur = pkg }
  file == 1 && skip { if (/\*\//) skip = 0; next }
  file == 1 && /^ *\/\*/ { skip = !/\*\//; next }
  file == 1 && /public static final class/ { cls = $5; next }
  file == 1 && inarr { D[cls, arr] = D[cls, arr] "\n" $0; inarr = !/};/; next }
  file == 1 && /static final int\[\]/ { arr = $5; D[cls, arr] = $0; inarr = !/};/; next }
  file == 1 && /static final int / { n = $5; sub(/=.*/, "", n); D[cls, n] = $0; next }
  file == 1 { next }
  ($2, $3) in D { T[$2] = T[$2] "\n" D[$2, $3]; if (!($2 in seen)) { seen[$2]; order[++nt] = $2 } }
  function flush(  d, f, i) {
    if (!nt) return
    d = cur; gsub(/\./, "/", d); d = out "/" d; f = d "/R.java"; system("mkdir -p " d)
    printf "package %s;\n\npublic final class R {\n", cur > f
    for (i = 1; i <= nt; i++) printf "    public static final class %s {%s\n    }\n", order[i], T[order[i]] > f
    print "}" > f; close(f); split("", T); split("", seen); nt = 0 }
  END { flush() }' "$out/r/com/gartavex/R.java" $(for i in "${!rtxt[@]}"; do echo "pkg=${pkgs[$i]}" "${rtxt[$i]}"; done)
aapt dump resources "$target/resources.ap_" > "$out/final.txt"
bad=$(pin check "$out/final.txt")
[ -z "$bad" ] || { echo "resources.sh: ids differ from R.java:"; echo "$bad"; exit 1; } >&2
echo "resources.sh: $(grep -c '<public ' "$gen/values/public.xml") resources have the ids of R.java"

cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.gartavex\n' \
  "$target/resources.ap_" "$root/src/main/AndroidManifest.xml" > "$cfg/test_config.properties"
