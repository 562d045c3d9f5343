#!/usr/bin/env python3
"""Resolves the library closure the way Gradle does (highest version wins, Gradle module
metadata first, POMs as a fallback) and writes it into pom.xml between the markers
<!-- resolved:begin --> and <!-- resolved:end -->, each artifact with its real type and a
wildcard exclusion, so that Maven neither looks for jars that AARs don't have nor picks
nearest-wins versions.  A developer's tool: run it after changing build/deps.txt.
  python3 build/resolve-deps.py            (reads build/deps.txt, rewrites pom.xml)
"""
import json, os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = "https://repo.maven.apache.org/maven2/"
CACHE = os.path.expanduser("~/.cache/resolve-deps")
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))


def fetch(path):
    local = os.path.join(CACHE, path)
    if os.path.exists(local):
        with open(local, "rb") as f:
            data = f.read()
        return None if data == b"<missing>" else data
    os.makedirs(os.path.dirname(local), exist_ok=True)
    try:
        data = urllib.request.urlopen(REPO + path, timeout=60).read()
    except Exception:
        data = None
    with open(local, "wb") as f:
        f.write(data if data is not None else b"<missing>")
    return data


def vkey(v):
    m = re.match(r"^([0-9.]+)(.*)$", v)
    nums, rest = (m.group(1), m.group(2)) if m else ("0", v)
    key = [int(x) for x in nums.strip(".").split(".") if x != ""]
    key += [0] * (6 - len(key))
    q = rest.lstrip("-.").lower()
    pre = re.match(r"^(alpha|beta|rc|dev|m|snapshot)(\d*)", q)
    if pre:
        order = {"snapshot": 0, "dev": 1, "m": 1, "alpha": 2, "beta": 3, "rc": 4}[pre.group(1)]
        return (key, 0, order, int(pre.group(2) or 0))
    return (key, 1, 0, 0)


def clean_version(v):
    if v is None:
        return None
    v = v.strip()
    m = re.match(r"^[\[(]([^,\])]*)", v)
    if m:
        v = m.group(1)
    return v.strip() or None


def base(g, a, v):
    return g.replace(".", "/") + "/" + a + "/" + v + "/" + a + "-" + v


def module_meta(g, a, v):
    data = fetch(base(g, a, v) + ".module")
    return json.loads(data) if data else None


def pick_variant(meta):
    best = None
    for var in meta.get("variants", []):
        at = var.get("attributes", {})
        if at.get("org.gradle.usage") != "java-runtime" or at.get("org.gradle.category", "library") != "library":
            continue
        if at.get("org.gradle.docstype"):
            continue
        plat = at.get("org.jetbrains.kotlin.platform.type")
        score = {"androidJvm": 3, "jvm": 2, None: 1}.get(plat, -1)
        if at.get("org.gradle.jvm.environment") == "android":
            score += 1
        if score < 0:
            continue
        if best is None or score > best[0]:
            best = (score, var)
    return best[1] if best else None


NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_info(g, a, v, depth=0):
    """Returns (packaging, properties, depMgmt{(g,a):v}, deps[(g,a,v,scope,optional,type,classifier)])."""
    data = fetch(base(g, a, v) + ".pom")
    if data is None:
        return None
    root = ET.fromstring(data)
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props, mgmt = {}, {}
    parent = root.find(NS + "parent")
    if parent is not None and depth < 10:
        pi = pom_info(t(parent, "groupId"), t(parent, "artifactId"), t(parent, "version"), depth + 1)
        if pi:
            props.update(pi[1]); mgmt.update(pi[2])
        props.setdefault("project.parent.version", t(parent, "version"))
    gid = t(root, "groupId") or (t(parent, "groupId") if parent is not None else g)
    ver = t(root, "version") or (t(parent, "version") if parent is not None else v)
    props.update({"project.groupId": gid, "project.version": ver, "pom.version": ver, "version": ver,
                  "project.artifactId": a})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def interp(s):
        for _ in range(5):
            if s and "${" in s:
                s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + "dependencyManagement")
    if dm is not None:
        for d in dm.iter(NS + "dependency"):
            dg, da, dv = interp(t(d, "groupId")), interp(t(d, "artifactId")), interp(t(d, "version"))
            if t(d, "scope") == "import" and dv:
                bi = pom_info(dg, da, clean_version(dv), depth + 1)
                if bi:
                    for k, val in bi[2].items():
                        mgmt.setdefault(k, val)
            else:
                mgmt[(dg, da)] = dv
    deps = []
    de = root.find(NS + "dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = interp(t(d, "groupId")), interp(t(d, "artifactId"))
            dv = interp(t(d, "version")) or mgmt.get((dg, da))
            deps.append((dg, da, clean_version(interp(dv)), t(d, "scope") or "compile",
                         (t(d, "optional") or "false") == "true", t(d, "type") or "jar", t(d, "classifier")))
    return (t(root, "packaging") or "jar", props, mgmt, deps)


def node(g, a, v):
    """Returns (resolved (g,a,v) after redirects, type, deps[(g,a,v)], constraints[(g,a,v)])."""
    meta = module_meta(g, a, v)
    if meta:
        var = pick_variant(meta)
        if var is not None:
            if "available-at" in var:
                r = var["available-at"]
                return ("redirect", (r["group"], r["module"], r["version"]))
            deps = [(d["group"], d["module"], clean_version(d.get("version", {}).get("strictly") or d.get("version", {}).get("requires") or d.get("version", {}).get("prefers")))
                    for d in var.get("dependencies", [])]
            cons = [(d["group"], d["module"], clean_version(d.get("version", {}).get("strictly") or d.get("version", {}).get("requires")))
                    for d in var.get("dependencyConstraints", [])]
            files = [f["url"] for f in var.get("files", [])]
            typ = "aar" if any(u.endswith(".aar") for u in files) else ("jar" if files else "pom")
            return ("ok", typ, [d for d in deps if d[2]], [c for c in cons if c[2]])
    pi = pom_info(g, a, v)
    if pi is None:
        raise SystemExit("cannot fetch %s:%s:%s" % (g, a, v))
    pk = pi[0]
    typ = "aar" if pk == "aar" else ("pom" if pk == "pom" else "jar")
    if typ == "jar" and fetch(base(g, a, v) + ".jar") is None and fetch(base(g, a, v) + ".aar") is not None:
        typ = "aar"
    deps = [(d[0], d[1], d[2]) for d in pi[3] if d[3] in ("compile", "runtime") and not d[4] and d[2] and not d[6]]
    return ("ok", typ, deps, [])


def main():
    seeds, pins, drop = [], {}, set()
    for line in open(os.path.join(ROOT, "build/deps.txt")):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("pin "):
            g, a, v = line[4:].split(":"); pins[(g, a)] = v
        elif line.startswith("drop "):
            g, a = line[5:].split(":"); drop.add((g, a))
        else:
            g, a, v = line.split(":")[:3]; seeds.append((g, a, v))
    want = {}          # (g,a) -> highest requested version
    for g, a, v in seeds:
        want[(g, a)] = v
    cons = {}
    resolved = {}      # (g,a) -> (v, type, deps)
    changed = True
    while changed:
        changed = False
        for key in list(want):
            if key in drop:
                continue
            v = pins.get(key, want[key])
            if key in resolved and resolved[key][0] == v:
                continue
            r = node(key[0], key[1], v)
            if r[0] == "redirect":
                rg, ra, rv = r[1]
                resolved[key] = (v, "pom", [(rg, ra, rv)])
                deps, cs = [(rg, ra, rv)], []
            else:
                resolved[key] = (v, r[1], r[2])
                deps, cs = r[2], r[3]
            changed = True
            for dg, da, dv in deps:
                k = (dg, da)
                if k not in want or vkey(dv) > vkey(want[k]):
                    want[k] = dv
            for dg, da, dv in cs:
                k = (dg, da)
                if k not in cons or vkey(dv) > vkey(cons[k]):
                    cons[k] = dv
        for k, dv in cons.items():
            if k in want and vkey(dv) > vkey(want[k]) and k not in pins:
                want[k] = dv; changed = True
    # only keep what is still reachable from the seeds at the chosen versions
    reach, stack = set(), [(g, a) for g, a, v in seeds]
    while stack:
        k = stack.pop()
        if k in reach or k in drop or k not in resolved:
            continue
        reach.add(k)
        stack.extend((d[0], d[1]) for d in resolved[k][2])
    lines = []
    for k in sorted(reach):
        v, typ, _ = resolved[k]
        if typ == "pom":
            continue
        lines.append("    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s"
                     "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                     % (k[0], k[1], v, "<type>aar</type>" if typ == "aar" else ""))
    pom = open(os.path.join(ROOT, "pom.xml")).read()
    new = re.sub(r"(<!-- resolved:begin -->\n).*?(\s*<!-- resolved:end -->)",
                 lambda m: m.group(1) + "\n".join(lines) + m.group(2), pom, flags=re.S)
    open(os.path.join(ROOT, "pom.xml"), "w").write(new)
    print("%d artifacts (%d aar)" % (len(lines), sum("<type>aar" in l for l in lines)))


if __name__ == "__main__":
    main()
