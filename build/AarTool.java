import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * AarTool: turns the app's AARs into something a Maven + Robolectric build can use (no Gradle, no Android SDK).
 *   java build/AarTool.java <targetDir> <manifest> <resDir>      (run from the project dir; see build-recipe.md §2-4)
 * 1. Unzips each AAR's classes.jar and libs/*.jar of target/aar/main into target/aar-classes and target/classes,
 *    those of target/aar/test into target/test-classes (META-INF/services files are merged, signatures dropped).
 * 2. Copies each AAR's res/ to target/aar-res/<aar name>/res, rewritten so that Debian's aapt v1 (API 29) accepts it.
 * 3. Runs aapt over the app's res/ (first, unmodified) and the AARs' res/: app R.java, R.txt, target/resources.ap_.
 * 4. Writes one R class per library package: the library's symbols, ids from the app's R.txt, styleables rebuilt.
 * 5. Writes Robolectric's target/test-classes/com/android/tools/test_config.properties.
 * target/aar-res/.stamp skips all of it when the AARs, manifest, res/, assets/ and this file are unchanged
 * (steps 1-2 are skipped on their own when only the app's files changed).
 */
public class AarTool {
    static final String APP_PACKAGE = "jalsazo.camvideo.live";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // the API level of Debian's framework-res.apk

    static Path target;
    static Set<String> frameworkAttrs;          // public android:attr names known to framework-res
    static final Map<String, String> macros = new ConcurrentHashMap<>();
    static final Set<Path> WRITTEN = ConcurrentHashMap.newKeySet(); // class files written by this run

    public static void main(String[] args) throws Exception {
        long t0 = System.nanoTime();
        target = Paths.get(args[0]).toAbsolutePath().normalize();
        Path manifest = Paths.get(args[1]).toAbsolutePath().normalize();
        Path appRes = Paths.get(args[2]).toAbsolutePath().normalize();
        Path appAssets = appRes.resolveSibling("assets");
        Path aarRes = target.resolve("aar-res"), stamp = aarRes.resolve(".stamp");
        List<Path> mainAars = list(target.resolve("aar/main"), ".aar");
        List<Path> testAars = list(target.resolve("aar/test"), ".aar");

        // The stamp: hashes of sizes and mtimes (and of this tool's text), cheap even for thousands of res files.
        String tool = System.getProperty("jdk.launcher.sourcefile", "build/AarTool.java");
        StringBuilder lib = new StringBuilder(new String(Files.readAllBytes(Paths.get(tool)), StandardCharsets.UTF_8));
        for (Path p : mainAars) lib.append(stat(p));
        for (Path p : testAars) lib.append("test ").append(stat(p));
        String libHash = sha(lib.toString());
        String appTree = tree(appRes);
        String allHash = sha(libHash + stat(manifest) + appTree + tree(appAssets));
        Map<String, String> old = readProps(stamp);
        Path testConfig = target.resolve("test-classes/com/android/tools/test_config.properties");
        Path apk = target.resolve("resources.ap_");
        boolean libsDone = libHash.equals(old.get("lib")) && Files.isDirectory(target.resolve("aar-classes"));
        if (libsDone && allHash.equals(old.get("all")) && Files.exists(apk) && Files.exists(testConfig)) {
            System.out.println("[aar] up to date (" + mainAars.size() + " AARs, stamp " + target.relativize(stamp) + ")");
            return;
        }
        frameworkAttrs = frameworkAttrs();

        // Steps 1 and 2: classes and rewritten res/ of every AAR (only when the AARs or this tool changed).
        if (!libsDone) {
            delete(aarRes);
            delete(target.resolve("aar-classes"));
            unpackAll(mainAars, testAars, aarRes);
            Files.createDirectories(aarRes);
            Files.writeString(stamp, "lib=" + libHash + "\n");
        }

        // Step 3: aapt.
        Path usedManifest = manifest(manifest);
        Path assets = mergeAssets(appAssets, aarRes);
        Path rDir = target.resolve("generated-sources/r"), symbols = aarRes.resolve("app");
        delete(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", usedManifest.toString(), "-I", FRAMEWORK, "--custom-package", APP_PACKAGE,
                "-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        if (assets != null) cmd.addAll(List.of("-A", assets.toString()));
        if (!appTree.isEmpty()) cmd.addAll(List.of("-S", appRes.toString()));
        List<Path> libs = new ArrayList<>();
        for (Path d : list(aarRes, "")) if (Files.exists(d.resolve("AndroidManifest.xml"))) libs.add(d);
        int resDirs = 0;
        for (Path d : libs) if (Files.isDirectory(d.resolve("res"))) resDirs++;
        String shown = String.join(" ", cmd) + " -S " + aarRes + "/<aar>/res (" + resDirs + " AARs)";
        for (Path d : libs) if (Files.isDirectory(d.resolve("res"))) cmd.addAll(List.of("-S", d.resolve("res").toString()));
        long ta = System.nanoTime();
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(out);
            System.err.println("[aar] aapt failed: " + shown);
            System.exit(1);
        }
        long aaptMs = (System.nanoTime() - ta) / 1_000_000;

        // Step 4: the library R classes.
        int[] counts = writeLibraryRs(libs, symbols.resolve("R.txt"), rDir);

        // Step 5: Robolectric's config (binary resources mode).
        Files.createDirectories(testConfig.getParent());
        String config = "android_merged_manifest=" + usedManifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n"
                + (assets != null ? "android_merged_assets=" + assets + "\n" : "");
        Files.writeString(testConfig, config);

        Files.writeString(stamp, "lib=" + libHash + "\nall=" + allHash + "\n");
        System.out.printf("[aar] %d AARs (+%d test), aapt %d ms, %d library R packages (%d symbols left out: not in"
                        + " the merged resources), total %d ms%n", mainAars.size(), testAars.size(), aaptMs,
                counts[0], counts[1], (System.nanoTime() - t0) / 1_000_000);
    }

    // ---------------------------------------------------------------- steps 1 and 2

    static void unpackAll(List<Path> mainAars, List<Path> testAars, Path aarRes) throws Exception {
        Path aarClasses = target.resolve("aar-classes"), classes = target.resolve("classes");
        Path testClasses = target.resolve("test-classes");
        Map<String, Set<String>> services = new TreeMap<>(), testServices = new TreeMap<>();
        Map<String, Map<String, byte[]>> res = new ConcurrentHashMap<>();
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        List<Future<?>> jobs = new ArrayList<>();
        for (Path aar : mainAars) jobs.add(pool.submit(() -> {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aarRes.resolve(name);
            Map<String, byte[]> files = new TreeMap<>();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    byte[] b = zip.getInputStream(e).readAllBytes();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unjar(b, services, aarClasses, classes);
                    else if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.startsWith("assets/"))
                        write(dir.resolve(n), b);
                    else if (n.startsWith("res/")) {
                        files.put(n, b);
                        if (n.matches("res/values[^/]*/[^/]+\\.xml")) collectMacros(new String(b, StandardCharsets.UTF_8));
                    }
                }
            }
            res.put(name, files);
            return null;
        }));
        for (Path aar : testAars) jobs.add(pool.submit(() -> {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unjar(zip.getInputStream(e).readAllBytes(), testServices, testClasses);
                }
            }
            return null;
        }));
        waitAll(jobs);
        writeServices(services, aarClasses, classes);
        writeServices(testServices, testClasses);

        // Macros may refer to macros: resolve them before use.
        for (int round = 0; round < 10; round++)
            for (Map.Entry<String, String> m : macros.entrySet()) m.setValue(replaceMacros(m.getValue()));
        jobs.clear();
        for (Map.Entry<String, Map<String, byte[]>> aar : res.entrySet()) jobs.add(pool.submit(() -> {
            for (Map.Entry<String, byte[]> f : aar.getValue().entrySet()) {
                String n = f.getKey();                    // res/<folder>/<file>
                String[] parts = n.split("/");
                if (parts.length != 3 || tooNew(parts[1])) continue;
                byte[] b = f.getValue();
                if (n.endsWith(".xml")) {
                    String s = new String(b, StandardCharsets.UTF_8);
                    s = parts[1].startsWith("values") ? rewriteValues(s) : rewriteXml(s);
                    b = s.getBytes(StandardCharsets.UTF_8);
                }
                write(aarRes.resolve(aar.getKey()).resolve(n), b);
            }
            return null;
        }));
        waitAll(jobs);
        pool.shutdown();
    }

    /** Copies a jar's entries into the given class dirs; services files are collected, not copied. */
    static void unjar(byte[] jar, Map<String, Set<String>> services, Path... dirs) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName(), u = n.toUpperCase(Locale.ROOT);
                if (e.isDirectory() || n.contains("..")) continue;
                if (u.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                if (u.startsWith("META-INF/") && u.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")) continue;
                byte[] b = in.readAllBytes();
                if (n.startsWith("META-INF/services/") && n.length() > 18) {
                    synchronized (services) {
                        Set<String> lines = services.computeIfAbsent(n, k -> new LinkedHashSet<>());
                        for (String l : new String(b, StandardCharsets.UTF_8).split("\\R"))
                            if (!l.isBlank()) lines.add(l.trim());
                    }
                    continue;
                }
                for (Path d : dirs) if (WRITTEN.add(d.resolve(n))) write(d.resolve(n), b);   // first AAR wins
            }
        }
    }

    static void writeServices(Map<String, Set<String>> services, Path... dirs) throws IOException {
        for (Map.Entry<String, Set<String>> s : services.entrySet())
            for (Path d : dirs)
                write(d.resolve(s.getKey()), (String.join("\n", s.getValue()) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Resource folders for a newer API than framework-res knows (e.g. color-v31) are dropped. */
    static boolean tooNew(String folder) {
        for (String q : folder.split("-"))
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > MAX_API) return true;
        return false;
    }

    static final Pattern COMMENT = Pattern.compile("(?s)<!--.*?-->");
    static final Pattern MACRO = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id(?=[\\s/>])");
    static final Pattern FRACTION_DIMEN = Pattern.compile("(?s)<dimen(\\s[^>]*)>(\\s*[-+0-9.]+%p?\\s*)</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(?s)(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)");
    static final Pattern ATTR = Pattern.compile("(?s)<attr\\b([^>]*?)(?:/>|>(.*?)</attr>)");
    static final Pattern NAME = Pattern.compile("\\bname\\s*=\\s*\"([^\"]*)\"");
    static final Pattern ANDROID_ITEM = Pattern.compile("(?s)\\s*<item\\s+name=\"android:([^\"]+)\"[^>]*?(?:/>|>.*?</item>)");
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)\\s*=\\s*\"[^\"]*\"");

    static void collectMacros(String values) {
        Matcher m = MACRO.matcher(COMMENT.matcher(values).replaceAll(""));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    static String replaceMacros(String s) {
        if (!s.contains("@macro/")) return s;
        return MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    }

    /** values*.xml: no macros, <id> as <item type="id">, fractions as items, styleables aapt v1 accepts. */
    static String rewriteValues(String s) {
        s = COMMENT.matcher(s).replaceAll("");
        s = MACRO.matcher(s).replaceAll("");
        s = replaceMacros(s);
        s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"").replace("</id>", "</item>");
        s = FRACTION_DIMEN.matcher(s).replaceAll("<item type=\"dimen\"$1>$2</item>");
        s = STYLEABLE.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group(1) + styleable(m.group(2)) + m.group(3)));
        s = ANDROID_ITEM.matcher(s).replaceAll(m -> frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        return s;
    }

    /** Inside a declare-styleable: android: attrs without format (and only known ones), no duplicate attrs. */
    static String styleable(String body) {
        Set<String> seen = new HashSet<>();
        return ATTR.matcher(body).replaceAll(m -> {
            Matcher n = NAME.matcher(m.group(1));
            if (!n.find()) return Matcher.quoteReplacement(m.group());
            String name = n.group(1);
            if (!seen.add(name)) return "";
            if (!name.startsWith("android:")) return Matcher.quoteReplacement(m.group());
            return frameworkAttrs.contains(name.substring(8)) ? "<attr name=\"" + name + "\"/>" : "";
        });
    }

    /** Other XML (layouts, drawables, ...): forward @id references as @+id, only android: attrs aapt knows. */
    static String rewriteXml(String s) {
        s = replaceMacros(s).replace("\"@id/", "\"@+id/");
        return ANDROID_XML_ATTR.matcher(s).replaceAll(m -> frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
    }

    /** The public attrs of framework-res.apk, from `aapt dump resources` (cached in target/). */
    static Set<String> frameworkAttrs() throws Exception {
        Path cache = target.resolve("framework-res-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            String dump = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) throw new IllegalStateException("aapt dump resources failed:\n" + dump);
            StringBuilder names = new StringBuilder();
            Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000").matcher(dump);
            while (m.find()) names.append(m.group(1)).append('\n');
            Files.createDirectories(target);
            Files.writeString(cache, names);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    // ---------------------------------------------------------------- step 3 helpers

    /** The manifest given, or (when there is none yet, or it has no package) one in target/ with the app package. */
    static Path manifest(Path manifest) throws IOException {
        Path made = target.resolve("AndroidManifest.xml");
        if (!Files.exists(manifest)) {
            Files.writeString(made, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n"
                    + "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + APP_PACKAGE + "\">\n"
                    + "    <application/>\n</manifest>\n");
            System.out.println("[aar] no " + manifest + ": wrote a minimal " + made);
            return made;
        }
        String s = Files.readString(manifest);
        if (Pattern.compile("<manifest\\b[^>]*\\spackage\\s*=").matcher(s).find()) return manifest;
        Files.writeString(made, s.replaceFirst("<manifest\\b", "<manifest package=\"" + APP_PACKAGE + "\""));
        System.out.println("[aar] " + manifest + " has no package: using " + made + " with package " + APP_PACKAGE);
        return made;
    }

    /** src/main/assets and the AARs' assets in one folder (first wins), or null when there are none. */
    static Path mergeAssets(Path appAssets, Path aarRes) throws IOException {
        Path merged = target.resolve("aar-assets");
        delete(merged);
        List<Path> sources = new ArrayList<>();
        if (Files.isDirectory(appAssets)) sources.add(appAssets);
        for (Path d : list(aarRes, "")) if (Files.isDirectory(d.resolve("assets"))) sources.add(d.resolve("assets"));
        boolean any = false;
        for (Path src : sources) {
            for (Path f : files(src)) {
                Path to = merged.resolve(src.relativize(f).toString());
                if (Files.exists(to)) continue;
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
                any = true;
            }
        }
        return any ? merged : null;
    }

    // ---------------------------------------------------------------- step 4

    /**
     * One R.java per library package (AGP's way): the symbols of the package's AARs' R.txt with the app's ids.
     * Styleables are rebuilt: framework attrs keep the id the library recorded, library attrs take the app's id,
     * sorted by id, indexes recomputed. Symbols the merged resources lack are left out. Returns {packages, left out}.
     */
    static int[] writeLibraryRs(List<Path> libs, Path appRTxt, Path rDir) throws IOException {
        Map<String, String> app = new HashMap<>();     // "type/name" -> id ("styleable/X" -> "" for arrays)
        for (String l : Files.readAllLines(appRTxt)) {
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) app.put("styleable/" + f[2], "");
            else if (!f[1].equals("styleable")) app.put(f[1] + "/" + f[2], f[3]);
        }
        // package -> type -> name -> id; package -> styleable -> child -> framework id (null: library attr)
        Map<String, Map<String, Map<String, String>>> fields = new TreeMap<>();
        Map<String, Map<String, Map<String, Integer>>> styleables = new TreeMap<>();
        int missing = 0;
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rTxt) || !Files.exists(man)) continue;
            Matcher pm = Pattern.compile("<manifest\\b[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(man));
            if (!pm.find() || pm.group(1).equals(APP_PACKAGE)) continue;
            String pkg = pm.group(1);
            Map<String, Map<String, String>> types = fields.computeIfAbsent(pkg, k -> new TreeMap<>());
            Map<String, Map<String, Integer>> styles = styleables.computeIfAbsent(pkg, k -> new TreeMap<>());
            Map<String, String[]> arrays = new HashMap<>();
            List<String[]> indexes = new ArrayList<>();
            for (String l : Files.readAllLines(rTxt)) {
                String[] f = l.trim().split("\\s+", 4);
                if (f.length < 4) continue;
                if (f[0].equals("int[]")) {
                    String body = f[3].replaceAll("[{}\\s]", "");
                    arrays.put(f[2], body.isEmpty() ? new String[0] : body.split(","));
                } else if (f[1].equals("styleable")) indexes.add(f);
                else if (app.containsKey(f[1] + "/" + f[2]))
                    types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], app.get(f[1] + "/" + f[2]));
                else missing++;
            }
            for (String s : arrays.keySet())
                if (app.containsKey("styleable/" + s)) styles.computeIfAbsent(s, k -> new TreeMap<>());
                else missing++;
            for (String[] f : indexes) {
                String parent = null;              // the longest styleable name that prefixes this field
                for (int i = f[2].indexOf('_'); i > 0; i = f[2].indexOf('_', i + 1))
                    if (arrays.containsKey(f[2].substring(0, i))) parent = f[2].substring(0, i);
                if (parent == null || !styles.containsKey(parent)) { missing++; continue; }
                String child = f[2].substring(parent.length() + 1);
                String[] ids = arrays.get(parent);
                int idx = Integer.parseInt(f[3].trim());
                int id = idx < ids.length ? Integer.decode(ids[idx].trim()) : 0;
                if ((id >>> 24) == 0x01) styles.get(parent).put(child, id);
                else if (app.containsKey("attr/" + child)) styles.get(parent).putIfAbsent(child, null);
                else missing++;
            }
        }
        int packages = 0;
        for (String pkg : fields.keySet()) {
            Map<String, Map<String, String>> types = fields.get(pkg);
            Map<String, Map<String, Integer>> styles = styleables.get(pkg);
            if (types.isEmpty() && styles.isEmpty()) continue;
            StringBuilder j = new StringBuilder("/* Written by build/AarTool.java: ids from the app's R.txt. */\n");
            j.append("package ").append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            Set<String> typeNames = new TreeSet<>(types.keySet());
            if (!styles.isEmpty()) typeNames.add("styleable");
            for (String type : typeNames) {
                j.append("\n    public static final class ").append(type).append(" {\n        private ").append(type).append("() {}\n");
                for (Map.Entry<String, String> e : types.getOrDefault(type, Map.of()).entrySet())
                    j.append("        public static final int ").append(e.getKey()).append(" = ").append(e.getValue()).append(";\n");
                if (type.equals("styleable")) {
                    for (Map.Entry<String, Map<String, Integer>> s : styles.entrySet()) {
                        List<Map.Entry<String, Integer>> children = new ArrayList<>();
                        for (Map.Entry<String, Integer> c : s.getValue().entrySet())
                            children.add(Map.entry(c.getKey(), c.getValue() != null ? c.getValue()
                                    : Integer.decode(app.get("attr/" + c.getKey()))));
                        children.sort(Comparator.comparingLong(c -> c.getValue() & 0xffffffffL));
                        j.append("        public static final int[] ").append(s.getKey()).append(" = {");
                        for (int i = 0; i < children.size(); i++)
                            j.append(i == 0 ? " " : ", ").append(String.format("0x%08x", children.get(i).getValue()));
                        j.append(" };\n");
                        for (int i = 0; i < children.size(); i++)
                            j.append("        public static final int ").append(s.getKey()).append('_')
                                    .append(children.get(i).getKey()).append(" = ").append(i).append(";\n");
                    }
                }
                j.append("    }\n");
            }
            j.append("}\n");
            write(rDir.resolve(pkg.replace('.', '/')).resolve("R.java"), j.toString().getBytes(StandardCharsets.UTF_8));
            packages++;
        }
        return new int[] {packages, missing};
    }

    // ---------------------------------------------------------------- small helpers

    static List<Path> list(Path dir, String suffix) throws IOException {
        List<Path> l = new ArrayList<>();
        if (!Files.isDirectory(dir)) return l;
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir)) {
            for (Path p : s) if (p.getFileName().toString().endsWith(suffix) && !p.getFileName().toString().startsWith(".")) l.add(p);
        }
        Collections.sort(l);
        return l;
    }

    static List<Path> files(Path dir) throws IOException {
        List<Path> l = new ArrayList<>();
        if (Files.isDirectory(dir)) Files.walkFileTree(dir, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) { l.add(f); return FileVisitResult.CONTINUE; }
        });
        Collections.sort(l);
        return l;
    }

    static String stat(Path p) throws IOException {
        if (!Files.exists(p)) return p + " none\n";
        BasicFileAttributes a = Files.readAttributes(p, BasicFileAttributes.class);
        return p.getFileName() + " " + a.size() + " " + a.lastModifiedTime().toMillis() + "\n";
    }

    /** Relative path, size and mtime of every file under dir ("" when there is none). */
    static String tree(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return "";
        List<String> l = new ArrayList<>();
        Files.walkFileTree(dir, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) {
                l.add(dir.relativize(f) + " " + a.size() + " " + a.lastModifiedTime().toMillis());
                return FileVisitResult.CONTINUE;
            }
        });
        Collections.sort(l);
        return String.join("\n", l);
    }

    static String sha(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        StringBuilder h = new StringBuilder();
        for (byte b : d) h.append(String.format("%02x", b));
        return h.toString();
    }

    static Map<String, String> readProps(Path p) throws IOException {
        Map<String, String> m = new HashMap<>();
        if (Files.exists(p)) for (String l : Files.readAllLines(p)) {
            int i = l.indexOf('=');
            if (i > 0) m.put(l.substring(0, i), l.substring(i + 1));
        }
        return m;
    }

    static void write(Path p, byte[] b) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, b);
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        Files.walkFileTree(p, new SimpleFileVisitor<>() {
            @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
        });
    }

    static void waitAll(List<Future<?>> jobs) throws Exception {
        for (Future<?> f : jobs) {
            try { f.get(); } catch (ExecutionException e) { throw new RuntimeException(e.getCause()); }
        }
    }
}
