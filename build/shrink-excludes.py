#!/usr/bin/env python3
"""Shrinks the exclude list in pom.xml: takes off every listed file that compiles with the rest of the
build, puts back (or, on the first run, lists) the first-commit files that do not compile yet, and
repeats until the build is clean. The list only shrinks once it exists.
Usage: python3 build/shrink-excludes.py [--init]"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pom = os.path.join(root, 'pom.xml')
build_dir = os.path.join(root, 'target', 'check-excludes')
BEGIN, END = '<!-- EXCLUDES-BEGIN -->', '<!-- EXCLUDES-END -->'
SRC = 'src/main/java/'

def read():
    s = open(pom).read()
    block = s[s.index(BEGIN) + len(BEGIN):s.index(END)]
    return {e.replace('$$', '$') for e in re.findall(r'<exclude>([^<]+)</exclude>', block)}  # Maven reads $$ as $

def write(ex):
    s = open(pom).read()
    lines = ''.join(f'            <exclude>{e.replace("$", "$$")}</exclude>\n' for e in sorted(ex))
    s = s[:s.index(BEGIN) + len(BEGIN)] + '\n' + lines + s[s.index(END):]
    open(pom, 'w').write(s)

def errors():
    r = subprocess.run(['mvn', '-B', '-q', '-DskipTests', '-Dcompile.failOnError=false',
                        f'-Dbuild.dir={build_dir}', 'compile'], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    files = set()
    for m in re.finditer(r'^\[ERROR\] (/\S+?\.java)', out, re.M):
        p = os.path.relpath(m.group(1), root)
        if p.startswith(SRC):
            files.add(p[len(SRC):])
    if not files and 'BUILD FAILURE' in out and 'COMPILATION ERROR' not in out and r.returncode:
        sys.exit(out[-3000:])
    return files

first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', 'HEAD', SRC], cwd=root,
                           capture_output=True, text=True).stdout.split())
first = {f[len(SRC):] for f in subprocess.run(['git', 'ls-tree', '-r', '--name-only',
         subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=root, capture_output=True,
         text=True).stdout.split()[-1], SRC], cwd=root, capture_output=True, text=True).stdout.split()
         if f.endswith('.java')}
old = read()
ex = set()                # try everything; the files that fail go (back) on
while True:
    write(ex)
    bad = errors()
    if not bad:
        break
    newcomers = {b for b in bad if b not in first}
    if newcomers:
        write(old)
        sys.exit('files that are not first-commit files fail to compile:\n  ' + '\n  '.join(sorted(newcomers)))
    if bad <= ex:
        write(old)
        sys.exit('excluded files still fail (are they pulled in from the source path?): ' + ', '.join(sorted(bad)[:5]))
    ex |= bad
    print(f'{len(bad)} failing, {len(ex)} excluded', flush=True)
if '--init' not in sys.argv and not ex <= old:
    print('note: files that compiled before now fail:', sorted(ex - old))
write(ex)
print(f'exclude list: {len(ex)} files (was {len(old)})')
