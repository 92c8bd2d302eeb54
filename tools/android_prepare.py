#!/usr/bin/env python3
"""Pre-compile step for building an Android app with plain Maven (no AGP, no SDK).
 1. framework resources: aapt -I is Debian's framework-res.apk (package android-framework-res,
    Android 10 / API 29). Its API level and its public android:* symbols are read with
    `aapt dump badging` / `aapt dump resources`.
 2. AARs copied by maven-dependency-plugin: classes.jar (+ libs/*.jar) are unpacked into
    target/classes (main AARs) or target/test-classes (test-only AARs);
    res/ is copied and sanitised for aapt 1 (<id>, <macro>, android: attr formats) and for the
    API 29 framework: folders qualified -vNN with NN > 29 are skipped, and references to
    android:* resources that API 29 lacks are removed (see fw_filter below).
 3. aapt package: app res + library res (--auto-add-overlay, --extra-packages) -> R.java + .ap_
 4. writes com/android/tools/test_config.properties for Robolectric (binary resources).
"""
import argparse, collections, os, re, shutil, subprocess, sys, zipfile, time, xml.etree.ElementTree as ET
ap = argparse.ArgumentParser()
ap.add_argument('--basedir', required=True)
ap.add_argument('--framework-res', default='/usr/share/android-framework-res/framework-res.apk')
ap.add_argument('--m2', required=True); ap.add_argument('--package', required=True)
a = ap.parse_args()
B = a.basedir; T = f'{B}/target'; W = f'{T}/android'
t0 = time.time()
os.makedirs(W, exist_ok=True)
# ---- 1. framework apk for aapt -I: Debian's API 29 framework-res.apk, and what it declares
fw = a.framework_res
if not os.path.exists(fw): sys.exit(f'{fw} missing: apt-get install -y android-framework-res aapt')
def aapt_out(*args):
    r = subprocess.run(['aapt', *args], capture_output=True, text=True)
    if r.returncode: sys.exit(f'aapt {args[0]} {args[1]} failed:\n' + r.stderr[-4000:])
    return r.stdout
FW_API = int(re.search(r"versionCode='(\d+)'", aapt_out('dump', 'badging', fw)).group(1))   # 29
FW_PUBLIC = set()    # {(type, name)} of public android resources, e.g. ('attr', 'textColor')
for m in re.finditer(r'spec resource 0x[0-9a-f]{8} android:([^/\s]+)/(\S+): flags=0x([0-9a-f]+)',
                     aapt_out('dump', 'resources', fw)):
    if int(m.group(3), 16) & 0x40000000: FW_PUBLIC.add((m.group(1), m.group(2)))   # SPEC_PUBLIC
# ---- 2. AARs
def aars(d):
    return {f[:-4]: os.path.join(d, f) for f in sorted(os.listdir(d)) if f.endswith('.aar')} if os.path.isdir(d) else {}
main, allaars = aars(f'{T}/aar/main'), aars(f'{T}/aar/all')
libres, pkgs, assets = [], [], []
shutil.rmtree(f'{W}/lib', ignore_errors=True)
macros = {}
skipped_dirs = set()
def too_new(folder):    # res folder qualified for a newer API than the framework: values-v31, color-night-v31 ...
    return any(q[0] == 'v' and q[1:].isdigit() and int(q[1:]) > FW_API for q in folder.split('-')[1:])
for name, path in allaars.items():
    dest_classes = f'{T}/classes' if name in main else f'{T}/test-classes'
    out = f'{W}/lib/{name}'
    with zipfile.ZipFile(path) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                z.extract(n, out)
                with zipfile.ZipFile(f'{out}/{n}') as cj:
                    for m in cj.namelist():
                        if not m.endswith('/') and not m.startswith('META-INF/MANIFEST') and not m.endswith(('.SF', '.RSA', '.DSA')):
                            cj.extract(m, dest_classes)
            elif name in main and (n.startswith('res/') or n.startswith('assets/') or n == 'AndroidManifest.xml'):
                if n.startswith('res/') and too_new(n.split('/')[1]): skipped_dirs.add(f'{name}/{n.split("/")[1]}'); continue
                z.extract(n, out)
    if name in main and os.path.isdir(f'{out}/res') and os.listdir(f'{out}/res'):
        pkg = ET.parse(f'{out}/AndroidManifest.xml').getroot().get('package')
        libres.append((name, f'{out}/res')); pkgs.append(pkg)
    if name in main and os.path.isdir(f'{out}/assets'): assets.append(f'{out}/assets')
# sanitise library resources for aapt 1
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
for _, res in libres:
    for root, _, files in os.walk(res):
        if os.path.basename(root).startswith('values'):
            for f in files:
                p = f'{root}/{f}'; s = open(p, encoding='utf-8').read()
                for m in MACRO.finditer(s): macros[m.group(1)] = m.group(2).strip()
def fix_values(s):
    s = MACRO.sub('', s)
    s = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', s)
    s = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', s)
    # aapt 1 rejects re-declaring the format of a framework attr inside <declare-styleable>
    s = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', s)
    s = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', s)
    # aapt 1 wants fraction-valued dimens spelled as <item format="fraction">
    s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    return s
# --- references to framework resources that the API 29 framework-res.apk does not have
ANDROID_REF = re.compile(r'[@?]\*?android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)')
def ref_unknown(v):     # @android:color/x, ?android:attr/x, ?android:x naming something API 29 lacks
    return any((t or 'attr', n) not in FW_PUBLIC for t, n in ANDROID_REF.findall(v))
compat_attrs = {}       # android:X attrs of <declare-styleable> that API 29 lacks -> format
stripped = collections.Counter()
def fw_filter(s, values):
    if values:
        # <attr name="android:X"/> in a <declare-styleable>: keep the R.styleable.Foo_android_X field
        # (library bytecode reads it, e.g. ColorStateListItem_android_lStar when SDK_INT >= 31) by
        # pointing it at a local attr "android_X", which aapt names identically in R.java.
        def styleable_attr(m):
            n = m.group(1)
            if ('attr', n) in FW_PUBLIC: return m.group(0)
            f = re.search(r'format="([^"]*)"', m.group(0))
            compat_attrs[n] = f.group(1) if f else compat_attrs.get(n)
            stripped[f'android:{n} (styleable attr -> local android_{n})'] += 1
            return f'<attr name="android_{n}"/>'
        s = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="android:([A-Za-z0-9_]+)"(?:\s+format="[^"]*")?\s*/>', styleable_attr, s)
        # <item name="android:X">..</item> (styles) with an unknown attr X or an unknown value reference
        def item(m):
            n, body = m.group(1), m.group(2) or ''
            if ('attr', n) in FW_PUBLIC and not ref_unknown(body): return m.group(0)
            stripped[f'style item android:{n}' + (f' = {body.strip()}' if ref_unknown(body) else '')] += 1
            return ''
        s = re.sub(r'<item\s+name="android:([A-Za-z0-9_]+)"\s*(?:/>|>(.*?)</item>)', item, s, flags=re.S)
        # any other value element (<color>, <item type=..>, <style parent=..>) pointing at an unknown resource
        def elem(m):
            if not ref_unknown(m.group(0)): return m.group(0)
            stripped[f'value element {m.group(2)}'] += 1
            return ''
        s = re.sub(r'<(color|dimen|integer|bool|string|drawable|item|style)\s+[^>]*?name="([^"]+)"[^>]*?(?:/>|>(?:(?!</?\1[\s>]).)*?</\1>)', elem, s, flags=re.S)
    else:
        # layouts, drawables, color lists, anims, xml: drop attributes android:X="" with an unknown X
        # or whose value names an unknown framework resource
        def xml_attr(m):
            n, v = m.group(1), m.group(2)
            if ('attr', n) in FW_PUBLIC and not ref_unknown(v): return m.group(0)
            stripped[f'xml attribute android:{n}' + (f'="{v}"' if ref_unknown(v) else '')] += 1
            return ''
        s = re.sub(r'\s+android:([A-Za-z0-9_]+)="([^"]*)"', xml_attr, s)
        def other_attr(m):
            if not ref_unknown(m.group(2)): return m.group(0)
            stripped[f'xml attribute {m.group(1)}="{m.group(2)}"'] += 1
            return ''
        s = re.sub(r'\s+((?!android:)[A-Za-z0-9_:]+)="([^"]*)"', other_attr, s)
    return s
def expand_macros(s):
    for _ in range(10):
        n = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], s)
        if n == s: break
        s = n
    return s
for _, res in libres:
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'): continue
            p = f'{root}/{f}'
            s = open(p, encoding='utf-8').read(); o = s
            values = os.path.basename(root).startswith('values')
            if values: s = fix_values(s)
            if '@macro/' in s: s = expand_macros(s)
            if 'android:' in s: s = fw_filter(s, values)
            if s != o: open(p, 'w', encoding='utf-8').write(s)
# aapt 1 cannot resolve @id/x when @+id/x is only declared further down a layout (or in
# another file) of an overlay (-S after the first): declare every @+id in values.
PLUS_ID = re.compile(r'@\+id/([A-Za-z0-9_.]+)')
def declare_ids(res, out_values):
    ids = set()
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'): ids |= set(PLUS_ID.findall(open(f'{root}/{f}', encoding='utf-8').read()))
    os.makedirs(out_values, exist_ok=True)
    open(f'{out_values}/aapt1_ids.xml', 'w').write('<resources>\n' + ''.join(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids)) + '</resources>\n')
for _, res in libres: declare_ids(res, f'{res}/values')
app_ids = f'{W}/app-ids/res'; shutil.rmtree(app_ids, ignore_errors=True)
if os.path.isdir(f'{B}/src/main/res'): declare_ids(f'{B}/src/main/res', f'{app_ids}/values')
# local stand-ins for the styleable android:X attrs that API 29 lacks (one definition, in its own overlay)
fw_compat = f'{W}/fw-compat/res'; shutil.rmtree(fw_compat, ignore_errors=True); os.makedirs(f'{fw_compat}/values')
ANY = 'reference|string|color|dimension|boolean|integer|float|fraction'
open(f'{fw_compat}/values/fw_compat_attrs.xml', 'w').write('<resources>\n' + ''.join(
    f'  <attr name="android_{n}" format="{f or ANY}"/>\n' for n, f in sorted(compat_attrs.items())) + '</resources>\n')
# ---- 3. aapt
gen = f'{T}/generated-sources/r'; shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
app_assets = f'{W}/assets'; shutil.rmtree(app_assets, ignore_errors=True); os.makedirs(app_assets)
for d in [f'{B}/src/main/assets'] + assets:
    if os.path.isdir(d): shutil.copytree(d, app_assets, dirs_exist_ok=True)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', f'{B}/src/main/AndroidManifest.xml', '-I', fw, '-J', gen, '-F', f'{W}/resources.ap_', '-A', app_assets]
if os.path.isdir(f'{B}/src/main/res'): cmd += ['-S', f'{B}/src/main/res', '-S', app_ids]
cmd += ['-S', fw_compat]
for _, res in libres: cmd += ['-S', res]
rpk = f'{B}/tools/r-packages.txt'   # packages named by code whose R aapt should write too
extra_r = [l.strip() for l in open(rpk) if l.strip() and not l.startswith('#')] if os.path.exists(rpk) else []
extra = sorted((set(pkgs) | set(extra_r)) - {a.package})
if extra: cmd += ['--extra-packages', ':'.join(extra)]
r = subprocess.run(cmd, capture_output=True, text=True)
err = '\n'.join(l for l in (r.stdout + r.stderr).splitlines() if 'ResourceType W' not in l)
if r.returncode: sys.exit('aapt failed:\n' + err[-20000:])
# ---- 4. Robolectric config (binary resources from the aapt-built apk)
cfg = f'{T}/test-classes/com/android/tools'; os.makedirs(cfg, exist_ok=True)
open(f'{cfg}/test_config.properties', 'w').write(
    f'android_merged_manifest={B}/src/main/AndroidManifest.xml\n'
    f'android_merged_assets={app_assets}\n'
    f'android_resource_apk={W}/resources.ap_\n'
    f'android_custom_package={a.package}\n')
open(f'{W}/fw-sanitise.txt', 'w').write(f'framework API {FW_API}, {len(FW_PUBLIC)} public android resources\nskipped folders:\n' +
    ''.join(f'  {d}\n' for d in sorted(skipped_dirs)) + 'stripped:\n' + ''.join(f'  {n} x {k}\n' for k, n in sorted(stripped.items())))
print(f'android_prepare: {len(allaars)} AARs ({len(main)} main), {len(libres)} with res, {len(macros)} macros, '
      f'framework API {FW_API}: {len(skipped_dirs)} res folders skipped, {sum(stripped.values())} references stripped '
      f'(see target/android/fw-sanitise.txt), {time.time()-t0:.1f}s')
