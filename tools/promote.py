#!/usr/bin/env python3
"""Fixpoint compile: which files of src/pending/java compile together with src/main/java + stubs/src?
usage: tools/promote.py . [--move] [--only PREFIX ...]
Needs a prior `mvn -B -o -q compile` (target/classes with the AAR classes and Glide's generated API,
target/generated-sources/r). Kotlin's compiler comes from tools/kotlinc-pom.xml.
Prints the promotable files; with --move, git mv's them into src/main/java. Errors of the last
round go to WORKTREE/target/promote/errors-*.txt"""
import os, re, subprocess, sys, shutil
wt = os.path.abspath(sys.argv[1]); move = '--move' in sys.argv
only = [a for a in sys.argv[2:] if not a.startswith('--')]
os.chdir(wt)
T = os.path.join(wt, 'target/promote'); os.makedirs(T, exist_ok=True)
def classpath(name, *args):
    out = os.path.join(T, name)
    if not os.path.exists(out):
        subprocess.run(['mvn', '-B', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + out, *args], check=True)
    return open(out).read().strip()
KCP = classpath('kotlinc-cp.txt', '-f', os.path.join(wt, 'tools/kotlinc-pom.xml'))
JARS = ':'.join(j for j in classpath('deps-cp.txt', '-Dmdep.includeScope=compile').split(':') if not j.endswith('.aar'))
PARCEL = [p for p in KCP.split(':') if 'parcelize-compiler' in p][0]
def files(root):
    out = []
    for dp, dn, fn in os.walk(root):
        for f in fn:
            if f.endswith(('.kt', '.java')): out.append(os.path.join(dp, f))
    return out
main = files('src/main/java') + files('stubs/src') + files('target/generated-sources/r')
pend = [f for f in files('src/pending/java') if not only or any(os.path.relpath(f,'src/pending/java').startswith(o) for o in only)]
# never the R copies that aapt replaces
skip = re.compile(r'(R\$color|R\$drawable)\.java$|androidx/activity/R\.java$')
pend = [f for f in pend if not skip.search(f)]
cand = set(pend)
base_cp = os.path.join(wt, 'target/classes') + ':' + JARS
err_re_k = re.compile(r'^(?:e: file://)?(\S+?\.kt):\d+:\d+:? error')
def kotlin(srcs):
    out = os.path.join(T, 'k'); shutil.rmtree(out, ignore_errors=True)
    with open(os.path.join(T, 'k-srcs.txt'), 'w') as f: f.write('\n'.join(srcs))
    r = subprocess.run(['java', '-Xmx8g', '-cp', KCP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
        '-cp', base_cp, '-d', out, '-jvm-target', '17', '-Xjdk-release=17', '-Xnullability-annotations=@android.annotation:warn', '-nowarn', '-no-stdlib', '-no-reflect',
        '-Xplugin=' + PARCEL, '@' + os.path.join(T, 'k-srcs.txt')], capture_output=True, text=True)
    txt = r.stdout + r.stderr
    open(os.path.join(T, 'errors-kotlin.txt'), 'w').write(txt); open(os.path.join(T, f'errors-kotlin-{rnd}.txt'), 'w').write(txt)
    bad = set()
    for line in txt.splitlines():
        m = err_re_k.match(line)
        if m: bad.add(m.group(1))
    if r.returncode != 0 and not bad: print(txt[-3000:]); sys.exit('kotlin failed without file errors')
    return bad, out
def javac(srcs, kout):
    out = os.path.join(T, 'j'); shutil.rmtree(out, ignore_errors=True); os.makedirs(out)
    with open(os.path.join(T, 'j-srcs.txt'), 'w') as f: f.write('\n'.join(srcs))
    r = subprocess.run(['javac', '-J-Xmx6g', '-d', out, '-cp', kout + ':' + base_cp, '--release', '17', '-encoding', 'UTF-8',
        '-proc:none', '-Xmaxerrs', '1000000', '-nowarn', '@' + os.path.join(T, 'j-srcs.txt')], capture_output=True, text=True)
    txt = r.stdout + r.stderr
    open(os.path.join(T, 'errors-javac.txt'), 'w').write(txt); open(os.path.join(T, f'errors-javac-{rnd}.txt'), 'w').write(txt)
    bad = set()
    for line in txt.splitlines():
        m = re.match(r'^(/\S+?\.java):\d+: error', line)
        if m: bad.add(m.group(1))
    if r.returncode != 0 and not bad: print(txt[-3000:]); sys.exit('javac failed without file errors')
    return bad
rnd = 0
while True:
    rnd += 1
    srcs = [os.path.abspath(f) for f in main] + [os.path.abspath(f) for f in sorted(cand)]
    bad, kout = kotlin(srcs)
    badc = {os.path.relpath(b) for b in bad} & cand
    badm = {os.path.relpath(b) for b in bad} - cand
    print(f'round {rnd}: kotlin errors in {len(badc)} candidates, {len(badm)} main files', flush=True)
    if badm: print('MAIN FILES FAIL (kotlin):', sorted(badm)[:20])
    if badc: cand -= badc; continue
    if badm: sys.exit(1)
    jsrcs = [s for s in srcs if s.endswith('.java')]
    bad = javac(jsrcs, kout)
    badc = {os.path.relpath(b) for b in bad} & cand
    badm = {os.path.relpath(b) for b in bad} - cand
    print(f'round {rnd}: javac errors in {len(badc)} candidates, {len(badm)} main files', flush=True)
    if badm: print('MAIN FILES FAIL (javac):', sorted(badm)[:20])
    if badc: cand -= badc; continue
    if badm: sys.exit(1)
    break
print(f'{len(cand)} of {len(pend)} pending files compile')
with open(os.path.join(T, 'promotable.txt'), 'w') as f: f.write('\n'.join(sorted(cand)) + '\n')
if move:
    for f in sorted(cand):
        dst = 'src/main/java/' + os.path.relpath(f, 'src/pending/java')
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        subprocess.run(['git', 'mv', f, dst], check=True)
    print('moved')
