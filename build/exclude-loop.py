#!/usr/bin/env python3
"""Recompute pom.xml's exclusion list: start from the list (with --keep) or from none, build from clean classes, exclude
every file that fails, repeat until the build is green. Usage: exclude-loop.py [--keep] [ROOT]"""
import os, re, subprocess, sys
root = os.path.abspath(sys.argv[-1] if len(sys.argv) > 1 and not sys.argv[-1].startswith('--') else '.')
os.chdir(root)
pom = open('pom.xml').read()
m = re.search(r'(<excludes>\n)(.*?)(\s*</excludes>)', pom, re.S)
keep = '--keep' in sys.argv
cur = {}
for line in m.group(2).splitlines():
    mm = re.search(r'<exclude>([^<]+)</exclude>\s*(<!--\s*(.*?)\s*-->)?', line)
    if mm and keep: cur[mm.group(1)] = mm.group(3) or 'does not compile yet'
def write(ex):
    global pom
    body = ''.join(f'                    <exclude>{p}</exclude> <!-- {r} -->\n' for p, r in sorted(ex.items()))
    pom = re.sub(r'(<excludes>\n)(.*?)(\s*</excludes>)', lambda mo: mo.group(1) + body.rstrip('\n') + mo.group(3), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
src = 'src/main/java/'
def file_of_class(c):
    c = re.sub(r'\.[A-Z][^.]*(?=\.)', '', c)  # outer class only
    base = c.replace('.', '/')
    for ext in ('.kt', '.java'):
        if os.path.exists(src + base + ext): return base + ext
    # kotlin file may hold several classes: search declarations
    pkg, name = c.rsplit('.', 1)
    d = src + pkg.replace('.', '/')
    if os.path.isdir(d):
        for f in os.listdir(d):
            t = open(os.path.join(d, f), errors='replace').read()
            if re.search(r'(class|object|interface)\s+' + re.escape(name) + r'\b', t): return pkg.replace('.', '/') + '/' + f
    return None
cur.setdefault('com/talmevia/pillcalendar/R.java', 'hand-written Styleable R: aapt writes this package\'s R; its readers use AttrIds')
for it in range(40):
    write(cur)
    subprocess.run(['rm', '-rf', 'target/classes', 'target/kotlin-ic'])
    out = subprocess.run(['mvn', '-B', '-o', '-q', 'compile'], capture_output=True, text=True).stdout
    if 'BUILD FAILURE' not in out and '[ERROR]' not in out:
        print('green after', it, 'rounds;', len(cur), 'excluded'); break
    new = {}
    for mm in re.finditer(r'\[ERROR\] (?:/[^ ]*?)?/target/src/(\S+?\.(?:kt|java))(?::\[\d+,\d+\]|: \(\d+, \d+\)) (.*)', out):
        new.setdefault(mm.group(1), mm.group(2)[:90].replace('--', '-'))
    for mm in re.finditer(r'class (\S+), unresolved supertypes: (.*)', out):
        f = file_of_class(mm.group(1))
        if f: new.setdefault(f, 'unresolved supertypes: ' + mm.group(2)[:60])
    new = {k: v for k, v in new.items() if k not in cur}
    gen = [k for k in new if not os.path.exists(src + k)]
    for g in gen: del new[g]
    if not new:
        print('stuck; errors not mapped to files:'); print('\n'.join(l for l in out.splitlines() if 'ERROR' in l)[:5000]); break
    print('round', it, 'excluding', len(new), 'more'); sys.stdout.flush()
    cur.update(new)
