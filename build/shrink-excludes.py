#!/usr/bin/env python3
"""Shrinks the exclude lists in pom.xml: takes off every listed file that compiles with the rest of the
build, puts back the files that do not compile yet, and repeats until the build is clean.
- EXCLUDES: first-commit files that do not compile yet (this list only shrinks).
- WAITING / TEST-WAITING: new main and test files that wait on the object graph and the Navigator ring.
A new file that fails and is on neither list is an error: the script stops and restores the lists.
Usage: python3 build/shrink-excludes.py"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
pom = os.path.join(root, 'pom.xml')
build_dir = os.path.join(root, 'target', 'check-excludes')
BLOCKS = ('EXCLUDES', 'WAITING', 'TEST-WAITING')
MAIN, TEST = 'src/main/java/', 'src/test/java/'

def block(s, name):
    b, e = f'<!-- {name}-BEGIN -->', f'<!-- {name}-END -->'
    return s.index(b) + len(b), s.index(e)

def read():
    s = open(pom).read()
    out = {}
    for name in BLOCKS:
        a, b = block(s, name)
        out[name] = {x.replace('$$', '$') for x in re.findall(r'<exclude>([^<]+)</exclude>', s[a:b])}  # Maven reads $$ as $
    return out

def write(lists):
    s = open(pom).read()
    for name in BLOCKS:
        a, b = block(s, name)
        lines = ''.join(f'            <exclude>{e.replace("$", "$$")}</exclude>\n' for e in sorted(lists[name]))
        s = s[:a] + '\n' + lines + s[b:]
    open(pom, 'w').write(s)

def errors():
    main, test = run('compile')      # tests compile only against a clean main build
    return (main, test) if main else run('test-compile')

def run(goal):
    r = subprocess.run(['mvn', '-B', '-q', '-DskipTests', '-Dcompile.failOnError=false',
                        f'-Dbuild.dir={build_dir}', goal], cwd=root, capture_output=True, text=True)
    out = r.stdout + r.stderr
    main, test = set(), set()
    for m in re.finditer(r'^(?:\x1b\[[0-9;]*m)*\[ERROR\] (/\S+?\.java)', out, re.M):  # a colour code may lead
        p = os.path.relpath(m.group(1), root)
        if p.startswith(MAIN):
            main.add(p[len(MAIN):])
        elif p.startswith(TEST):
            test.add(p[len(TEST):])
    if not (main or test) and r.returncode:
        sys.exit(out[-3000:])
    return main, test

git = lambda *a: subprocess.run(['git', *a], cwd=root, capture_output=True, text=True).stdout
first_rev = git('rev-list', '--max-parents=0', 'HEAD').split()[-1]
first = {f[len(MAIN):] for f in git('ls-tree', '-r', '--name-only', first_rev, MAIN).split() if f.endswith('.java')}
old = read()
new = {name: set() for name in BLOCKS}   # try everything; the files that fail go (back) on
while True:
    write(new)
    bad_main, bad_test = errors()
    if not bad_main and not bad_test:
        break
    strays = {b for b in bad_main if b not in first and b not in old['WAITING']} | \
             {b for b in bad_test if b not in old['TEST-WAITING']}
    if strays:
        write(old)
        sys.exit('files on no list fail to compile:\n  ' + '\n  '.join(sorted(strays)))
    grown = {b for b in bad_main if b in first} - new['EXCLUDES'] or \
            {b for b in bad_main if b not in first} - new['WAITING'] or bad_test - new['TEST-WAITING']
    if not grown:
        write(old)
        sys.exit('listed files still fail (are they pulled in from the source path?)')
    new['EXCLUDES'] |= {b for b in bad_main if b in first}
    new['WAITING'] |= {b for b in bad_main if b not in first}
    new['TEST-WAITING'] |= bad_test
    print(f'{len(bad_main) + len(bad_test)} failing, ' +
          ', '.join(f'{n} {len(new[n])}' for n in BLOCKS), flush=True)
if not new['EXCLUDES'] <= old['EXCLUDES']:
    print('note: first-commit files that compiled before now fail:', sorted(new['EXCLUDES'] - old['EXCLUDES']))
write(new)
print('lists: ' + ', '.join(f'{n} {len(new[n])} (was {len(old[n])})' for n in BLOCKS))
