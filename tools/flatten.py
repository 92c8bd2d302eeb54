#!/usr/bin/env python3
"""Flatten an Android (AAR) dependency graph Gradle-style (highest version wins) using
only POMs fetched by Maven itself. Prints <dependency> XML for the pom.
usage: flatten.py roots.txt [test-roots.txt] > deps.xml   (g:a:v per line; test roots emitted with <scope>test)
env M2_REPO overrides ~/.m2/repository (passed to mvn as -Dmaven.repo.local)"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.environ.get('M2_REPO') or os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
FLAT_GROUPS = ('androidx.', 'com.google.android.material', 'com.github.bumptech.glide', 'io.coil-kt', 'com.airbnb.android', 'com.google.accompanist',
               'com.blankj', 'io.github.', 'com.afollestad', 'com.github.skydoves', 'com.google.android.flexbox', 'com.facebook.shimmer',
               'org.burnoutcrew', 'com.linkedin.android.litr', 'com.guolindev', 'com.tbuonomo', 'com.h6ah4i', 'dev.chrisbanes', 'com.tencent.mm.opensdk')
SKIP = {('org.jetbrains.kotlin', 'kotlin-stdlib'), ('com.google.code.gson', 'gson'), ('org.jetbrains.kotlin', 'kotlin-stdlib-common'), ('junit', 'junit')}  # declared by the pom itself (a duplicate <dependency> silently wins)
def vkey(v):
    return [(0, int(x), '') if x.isdigit() else (1 if x.startswith('rc') else -1, 0, x) for x in re.split(r'[.\-]', v)]
def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(coords):
    coords = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not coords: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>" for g,a,v in coords)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml','w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn','-B','-q','-f',f'{d}/pom.xml',f'-Dmaven.repo.local={M2}','dependency:resolve'],capture_output=True,text=True)
    if r.returncode: sys.stderr.write(r.stdout[-2000:])
def parse(g, a, v):
    t = ET.parse(pom_path(g, a, v)).getroot()
    pk = t.findtext(f'{NS}packaging') or 'jar'
    out = []
    deps = t.find(f'{NS}dependencies')
    for d in (deps if deps is not None else []):
        sc = d.findtext(f'{NS}scope') or 'compile'
        if sc not in ('compile', 'runtime') or (d.findtext(f'{NS}optional') == 'true'): continue
        dv = (d.findtext(f'{NS}version') or '').strip('[]()').split(',')[0]
        out.append((d.findtext(f'{NS}groupId'), d.findtext(f'{NS}artifactId'), dv))
    return pk, out
def closure(roots):
  chosen, done, leaves = {}, {}, {}
  for g,a,v in roots: chosen[(g,a)] = v
  while True:
      todo = [(g,a,v) for (g,a),v in chosen.items() if done.get((g,a)) != v]
      if not todo: break
      fetch(todo)
      for g,a,v in todo:
          done[(g,a)] = v
          if not os.path.exists(pom_path(g,a,v)):
              sys.stderr.write(f'MISSING {g}:{a}:{v}\n'); continue
          pk, deps = parse(g,a,v)
          for dg,da,dv in deps:
              if not dg.startswith(FLAT_GROUPS):
                  if dv and vkey(dv) > vkey(leaves.get((dg,da), '0')): leaves[(dg,da)] = dv
                  continue
              if vkey(dv) > vkey(chosen.get((dg,da), '0')): chosen[(dg,da)] = dv
  return chosen, leaves
def read(f): return [tuple(l.strip().split(':')) for l in open(f) if l.strip() and not l.startswith('#')]
mroots = read(sys.argv[1]); troots = read(sys.argv[2]) if len(sys.argv) > 2 else []
mc, ml = closure(mroots)
tc, tl = closure(mroots + troots) if troots else (mc, ml)
res = []
def emit(chosen, leaves, scope, skip_c, skip_l):
 sc = f'<scope>{scope}</scope>' if scope else ''
 for (g,a),v in sorted(chosen.items()):
    if (g,a) in skip_c: continue
    if not os.path.exists(pom_path(g,a,v)): continue
    pk, deps = parse(g,a,v)
    kmp_root = any(dg == g and da in (a+'-android', a+'-jvm') for dg,da,_ in deps)
    if kmp_root or pk == 'pom': continue          # Kotlin-multiplatform root: only a redirect to -android/-jvm
    typ = 'aar' if pk == 'aar' else 'jar'
    res.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{typ}</type>{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
 for (g,a),v in sorted(leaves.items()):
    if (g,a) in skip_l or (g,a) in skip_c or (g,a) in SKIP or (g,a) in chosen: continue   # chosen: the graph gave it a version already
    res.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{sc}</dependency>')
emit(mc, ml, '', set(), set())
emit(tc, tl, 'test', set(mc), set(ml))
print('\n'.join(res))
