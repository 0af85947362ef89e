#!/usr/bin/env python3
"""tools/check.py WORKTREE [--set FILE] [PREFIX ... | @FILE-OF-PREFIXES]: compile src/main/java + stubs/src + R + ALL of src/pending/java in one go
(no fixpoint), so each file's own errors show (files of the cluster see each other as sources).
Kotlin errors: exact. Javac errors: Kotlin classes that failed are absent, so 'cannot find symbol' on a
pending Kotlin class name is filtered out. Writes WORKTREE/target/check/{kotlin,javac}.txt and prints
the errors of files under the PREFIXes (paths relative to src/pending/java or src/main/java).
Needs a prior `mvn -B -o -q generate-sources` (or compile) in the worktree. Kotlin runs are serialized
machine-wide (flock), so it may wait."""
import os, re, subprocess, sys, fcntl
wt = os.path.abspath(sys.argv[1]); pre = []; only = None
args = sys.argv[2:]
if args[:1] == ['--set']:  # --set FILE: compile only the pending files listed in FILE (e.g. one closure)
    only = {os.path.abspath(os.path.join(wt, l.strip())) for l in open(args[1]) if l.strip()}; args = args[2:]
for a in args:
    pre += [l.strip() for l in open(a[1:]) if l.strip()] if a.startswith('@') else [a]
os.chdir(wt); T = os.path.join(wt, 'target/check'); os.makedirs(T, exist_ok=True)
P = os.path.join(wt, 'target/promote/'); os.makedirs(P, exist_ok=True)
def classpath(name, *args):
    if not os.path.exists(P + name):
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + P + name, *args], check=True)
    return open(P + name).read().strip()
KCP = classpath('kotlinc-cp.txt', '-f', os.path.join(wt, 'tools/kotlinc-pom.xml'))
JARS = ':'.join(j for j in classpath('deps-cp.txt', '-Dmdep.includeScope=compile').split(':') if not j.endswith('.aar'))
PARCEL = [p for p in KCP.split(':') if 'parcelize-compiler' in p][0]
def files(root):
    return [os.path.join(dp, f) for dp, dn, fn in os.walk(root) for f in fn if f.endswith(('.kt', '.java'))]
skip = re.compile(r'(R\$color|R\$drawable)\.java$|androidx/activity/R\.java$')
pend = [f for f in files('src/pending/java') if not skip.search(f) and (only is None or os.path.abspath(f) in only)]
srcs = [os.path.abspath(f) for f in files('src/main/java') + files('stubs/src') + files('target/generated-sources/r') + pend]
base_cp = os.path.join(wt, 'target/classes') + ':' + JARS
open(T + '/srcs.txt', 'w').write('\n'.join(srcs))
kout = T + '/k'
def kotlinc(src_list, out):
    open(T + '/ksrcs.txt', 'w').write('\n'.join(src_list))
    return subprocess.run(['java', '-Xmx7g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-cp', base_cp, '-d', out,
        '-jvm-target', '17', '-Xjdk-release=17', '-Xnullability-annotations=@android.annotation:warn', '-nowarn', '-no-stdlib', '-no-reflect',
        '-Xplugin=' + PARCEL, '@' + T + '/ksrcs.txt'], capture_output=True, text=True)
lk = None
for i in (0, 1):
    f = open(f'/tmp/danceburn-kotlin.lock.{i}', 'w')
    try: fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB); lk = f; break
    except OSError: f.close()
if lk is None:
    lk = open('/tmp/danceburn-kotlin.lock.0', 'w'); fcntl.flock(lk, fcntl.LOCK_EX)
r = kotlinc(srcs, kout)
# Kotlin failed: drop the failing pending .kt files and compile the rest (up to 4 rounds) so javac sees the Kotlin
# classes that do compile; 'cannot find symbol' on a dropped class is then filtered from javac's output.
dropped = set(); kfinal = r; kok = r.returncode == 0
if not kok:
    cur = list(srcs)
    for _ in range(4):
        bad = {os.path.abspath(m.group(1)) for m in re.finditer(r'(?m)^(\S+?\.kt):\d+:\d+: error', kfinal.stdout + kfinal.stderr)}
        bad = {b for b in bad if '/src/pending/java/' in b}
        if not bad: break
        dropped |= bad; cur = [x for x in cur if x not in dropped]
        kfinal = kotlinc(cur, kout + '2')
        if kfinal.returncode == 0: kok = True; break
lk.close()
ktxt = r.stdout + r.stderr; open(T + '/kotlin.txt', 'w').write(ktxt)
ktnames = {os.path.basename(f)[:-3] for f in (dropped if kok else pend) if f.endswith('.kt')}
ktnames = {n for n in ktnames if not re.match(r'^[a-z]{1,2}(_\d+)?$', n)}  # minified names collide
jsrcs = [s for s in srcs if s.endswith('.java')]
open(T + '/jsrcs.txt', 'w').write('\n'.join(jsrcs))
cp = ((kout if r.returncode == 0 else kout + '2') + ':' if kok else '') + base_cp
r2 = subprocess.run(['javac', '-J-Xmx3g', '-d', T + '/j', '-cp', cp, '--release', '17', '-encoding', 'UTF-8', '-proc:none',
    '-Xmaxerrs', '1000000', '-nowarn', '@' + T + '/jsrcs.txt'], capture_output=True, text=True)
jtxt = r2.stdout + r2.stderr
# split javac output into error blocks; drop those about missing pending Kotlin classes
blocks = re.split(r'(?m)^(?=/\S+\.java:\d+: error)', jtxt)
keep = []
for b in blocks:
    m = re.search(r'symbol:\s+(?:class|variable)\s+(\w+)', b)
    if m and m.group(1) in ktnames: continue
    m = re.search(r'package [\w.]+ does not exist', b)
    keep.append(b)
open(T + '/javac.txt', 'w').write(''.join(keep))
def mine(path):
    p = os.path.relpath(path, wt)
    for root in ('src/pending/java/', 'src/main/java/', 'stubs/src/'):
        if p.startswith(root): p = p[len(root):]
    return not pre or any(p.startswith(x) for x in pre)
n = 0; out = []
for line in ktxt.splitlines():
    m = re.match(r'^(\S+?\.kt):\d+:\d+: error', line)
    if m and mine(m.group(1)): out.append(line); n += 1
for b in keep:
    m = re.match(r'^(/\S+?\.java):\d+: error', b)
    if m and mine(m.group(1)): out.append(b.rstrip()); n += 1
print('\n'.join(out)); print(f'== {n} errors in your files (kotlin exit {r.returncode}); full output in {T}/kotlin.txt, javac.txt; javac saw the Kotlin classes: {kok}, {len(dropped)} failing .kt left out')
