#!/usr/bin/env python3
"""Lays out the sources the build compiles (hard links, so it is quick):
  target/src-main  = src/main/java + stubs/ (but stubs/server), less every file named in tools/kept-out.txt
  target/src-test  = stubs/server (the backend stand-in, started by tests and the start command)
tools/kept-out.txt: one first-commit file a line, `path<TAB>reason`; '#' starts a comment."""
import os, shutil, sys
B = sys.argv[1] if len(sys.argv) > 1 else '.'
T = f'{B}/target'
kept = set()
for line in open(f'{B}/tools/kept-out.txt', encoding='utf-8'):
    line = line.split('#', 1)[0].strip() if line.lstrip().startswith('#') else line.strip()
    if line: kept.add(line.split('\t')[0].strip())
for extra in filter(None, [os.environ.get('EXTRA_SKIP')]):   # a scratch list of files to leave out of one build
    if os.path.exists(extra): kept |= {l.strip() for l in open(extra) if l.strip()}
def lay(srcs, dest, skip=lambda p: False):
    shutil.rmtree(dest, ignore_errors=True)
    n = 0
    for root_dir in srcs:
        for root, _, files in os.walk(root_dir):
            for f in files:
                if not f.endswith(('.kt', '.java')): continue
                p = os.path.join(root, f)
                rel = os.path.relpath(p, B)
                if rel in kept or skip(rel): continue
                d = os.path.join(dest, os.path.relpath(p, root_dir))
                os.makedirs(os.path.dirname(d), exist_ok=True)
                try: os.link(p, d)
                except OSError: shutil.copy2(p, d)
                n += 1
    return n
m = lay([f'{B}/src/main/java', f'{B}/stubs'], f'{T}/src-main', lambda r: r.startswith('stubs/server/'))
t = lay([f'{B}/stubs/server'], f'{T}/src-test')
missing = [k for k in kept if not os.path.exists(os.path.join(B, k))]
if missing: print('warning: kept-out.txt names files that do not exist: ' + ', '.join(sorted(missing)[:20]))
print(f'sources: {m} main files, {t} server files, {len(kept)} kept out')
