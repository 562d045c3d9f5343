import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.tools.*;

import org.jetbrains.kotlin.cli.common.messages.CompilerMessageSeverity;
import org.jetbrains.kotlin.cli.common.messages.CompilerMessageSourceLocation;
import org.jetbrains.kotlin.cli.common.messages.MessageCollector;
import org.jetbrains.kotlin.cli.jvm.K2JVMCompiler;
import org.jetbrains.kotlin.cli.common.arguments.K2JVMCompilerArguments;
import org.jetbrains.kotlin.config.Services;

/**
 * The census and admit commands (README: "Census and admit"), run by build/census and build/admit,
 * which set up the class paths. Both compile the way the build does: Kotlin first, with the compose
 * plugin (the Java sources read as sources), then javac with the Kotlin classes.
 *
 *   census: compiles what is left out together with the build and writes, part by part
 *           (../shared/parts.tsv), each left-out file's errors to target/census/<part>.txt, and
 *           prints a table: part, files left out, errors, the most frequent unresolved names.
 *   admit:  takes every file of excluded-sources.txt marked "todo" together with the built files,
 *           and drops the files that fail, round after round, until everything left compiles;
 *           then rewrites excluded-sources.txt with what is still left out.
 *
 * Arguments: census|admit <library class path file> <parcelize plugin jar> <compose plugin jar>
 */
public class Census {
    static final Path ROOT = Paths.get("").toAbsolutePath();
    static final Path SRC = ROOT.resolve("src/main/java");
    static final Path OUT = ROOT.resolve("target/census");
    static String libs, parcelize, compose;

    public static void main(String[] args) throws Exception {
        libs = Files.readString(Paths.get(args[1])).trim();
        parcelize = args[2];
        compose = args[3];
        Files.createDirectories(OUT);
        if (args[0].equals("admit")) admit(); else census();
    }

    // ---------------------------------------------------------------- the file lists

    /** excluded-sources.txt: path -> reason, in file order. */
    static LinkedHashMap<String, String> readExcluded() throws IOException {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        Path list = ROOT.resolve("excluded-sources.txt");
        if (!Files.exists(list)) return map;
        for (String line : Files.readAllLines(list)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            int hash = line.indexOf(" # ");
            String path = hash >= 0 ? line.substring(0, hash).trim() : line.trim();
            String why = hash >= 0 ? line.substring(hash + 3).trim() : "todo";
            map.put(path, why);
        }
        return map;
    }

    static void writeExcluded(Map<String, String> map) throws IOException {
        List<String> lines = new ArrayList<>();
        new TreeMap<>(map).forEach((k, v) -> lines.add(k + " # " + v));
        Files.write(ROOT.resolve("excluded-sources.txt"), lines);
    }

    static List<String> projectFiles() throws IOException {
        try (Stream<Path> s = Files.walk(SRC)) {
            return s.filter(Files::isRegularFile).map(p -> ROOT.relativize(p).toString())
                    .filter(p -> p.endsWith(".java") || p.endsWith(".kt")).sorted().collect(Collectors.toList());
        }
    }

    static List<String> filesUnder(String dir) throws IOException {
        Path d = ROOT.resolve(dir);
        if (!Files.isDirectory(d)) return new ArrayList<>();
        try (Stream<Path> s = Files.walk(d)) {
            return s.filter(Files::isRegularFile).map(p -> ROOT.relativize(p).toString())
                    .filter(p -> p.endsWith(".java") || p.endsWith(".kt")).sorted().collect(Collectors.toList());
        }
    }

    // ---------------------------------------------------------------- compiling

    /** Errors by file (relative path); "" holds errors with no file. */
    static class Errors {
        final Map<String, List<String>> byFile = new TreeMap<>();
        void add(String file, String msg) { byFile.computeIfAbsent(file, k -> new ArrayList<>()).add(msg); }
        int count() { return byFile.values().stream().mapToInt(List::size).sum(); }
    }

    static String rel(String path) {
        if (path == null) return "";
        Path p = Paths.get(path).toAbsolutePath().normalize();
        return p.startsWith(ROOT) ? ROOT.relativize(p).toString() : p.toString();
    }

    static void clean(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /** Compiles Kotlin files (Java files given as sources to read), returns errors by file. */
    static Errors kotlinc(List<String> kt, List<String> javaSources, String classpath, Path out, boolean withCompose) throws IOException {
        Errors errors = new Errors();
        if (kt.isEmpty()) return errors;
        clean(out);
        Files.createDirectories(out);
        List<String> a = new ArrayList<>(List.of("-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn",
                "-Xjvm-default=all-compatibility", "-Xnullability-annotations=@android.annotation:warn", "-d", out.toString(), "-classpath", classpath,
                "-Xplugin=" + parcelize));
        if (withCompose) a.add("-Xplugin=" + compose);
        for (String f : kt) a.add(ROOT.resolve(f).toString());
        for (String f : javaSources) a.add(ROOT.resolve(f).toString());
        K2JVMCompiler compiler = new K2JVMCompiler();
        K2JVMCompilerArguments arguments = compiler.createArguments();
        compiler.parseArguments(a.toArray(new String[0]), arguments);
        MessageCollector collector = new MessageCollector() {
            boolean any;
            public void clear() { }
            public boolean hasErrors() { return any; }
            public void report(CompilerMessageSeverity severity, String message, CompilerMessageSourceLocation loc) {
                if (!severity.isError()) return;
                any = true;
                String file = loc == null ? "" : rel(loc.getPath());
                String where = loc == null ? "" : loc.getLine() + ":" + loc.getColumn() + ": ";
                errors.add(file, where + message.replace('\n', ' '));
            }
        };
        long t = System.currentTimeMillis();
        compiler.exec(collector, Services.EMPTY, arguments);
        System.out.printf("  kotlinc%s: %d files (+%d java read), %d errors in %d files, %ds%n", withCompose ? " (compose)" : "",
                kt.size(), javaSources.size(), errors.count(), errors.byFile.size(), (System.currentTimeMillis() - t) / 1000);
        return errors;
    }

    static Errors javac(List<String> java, String classpath, Path out) throws IOException {
        Errors errors = new Errors();
        if (java.isEmpty()) return errors;
        clean(out);
        Files.createDirectories(out);
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8);
        List<File> files = java.stream().map(f -> ROOT.resolve(f).toFile()).collect(Collectors.toList());
        List<String> opts = List.of("--release", "17", "-proc:none", "-nowarn", "-implicit:none", "-encoding", "UTF-8",
                "-Xmaxerrs", "10000000", "-XDshould-stop.ifError=FLOW", "-XDshould-stop.ifNoError=FLOW",
                "-classpath", classpath, "-d", out.toString());
        DiagnosticListener<JavaFileObject> listener = d -> {
            if (d.getKind() != Diagnostic.Kind.ERROR) return;
            String file = d.getSource() == null ? "" : rel(d.getSource().toUri().getPath());
            errors.add(file, d.getLineNumber() + ":" + d.getColumnNumber() + ": " + d.getMessage(Locale.ROOT).replace('\n', ' '));
        };
        long t = System.currentTimeMillis();
        javac.getTask(null, fm, listener, opts, null, fm.getJavaFileObjectsFromFiles(files)).call();
        System.out.printf("  javac: %d files, %d errors in %d files, %ds%n", java.size(), errors.count(),
                errors.byFile.size(), (System.currentTimeMillis() - t) / 1000);
        return errors;
    }

    static String cp(String... parts) {
        return Arrays.stream(parts).filter(s -> s != null && !s.isEmpty()).collect(Collectors.joining(File.pathSeparator));
    }

    // ---------------------------------------------------------------- admit

    static void admit() throws Exception {
        LinkedHashMap<String, String> excluded = readExcluded();
        List<String> all = projectFiles();
        Set<String> fixed = new HashSet<>(filesUnder("stubs"));
        fixed.addAll(filesUnder("target/generated-sources/r"));
        // candidates: everything built now, and every "todo"
        TreeSet<String> in = new TreeSet<>();
        for (String f : all) {
            String why = excluded.get(f);
            if (why == null || why.equals("todo")) in.add(f);
        }
        Set<String> builtBefore = all.stream().filter(f -> !excluded.containsKey(f)).collect(Collectors.toSet());
        Path k1 = OUT.resolve("kotlin"), j = OUT.resolve("java");
        Map<String, List<String>> why = new HashMap<>();
        for (int round = 1; ; round++) {
            System.out.println("round " + round + ": " + in.size() + " files");
            List<String> files = new ArrayList<>(in);
            files.addAll(fixed);
            List<String> kt = files.stream().filter(f -> f.endsWith(".kt")).collect(Collectors.toList());
            List<String> java = files.stream().filter(f -> f.endsWith(".java")).collect(Collectors.toList());
            Errors e = kotlinc(kt, java, libs, k1, true);
            if (e.byFile.isEmpty()) e = javac(java, cp(libs, k1.toString()), j);
            if (e.byFile.isEmpty()) break;
            int dropped = 0;
            for (Map.Entry<String, List<String>> en : e.byFile.entrySet()) {
                String f = en.getKey();
                if (in.remove(f)) { dropped++; why.put(f, en.getValue()); continue; }
                System.out.println("FATAL: errors outside the project's files, in " + (f.isEmpty() ? "(no file)" : f) + ":");
                en.getValue().stream().limit(30).forEach(m -> System.out.println("    " + m));
                System.exit(1);
            }
            System.out.println("  dropped " + dropped);
        }
        Map<String, String> next = new LinkedHashMap<>();
        for (String f : all) {
            String old = excluded.get(f);
            if (in.contains(f)) continue;
            next.put(f, old == null || old.equals("todo") ? "todo" : old);
        }
        writeExcluded(next);
        long newly = in.stream().filter(f -> !builtBefore.contains(f)).count();
        List<String> lost = builtBefore.stream().filter(f -> !in.contains(f)).sorted().collect(Collectors.toList());
        System.out.printf("admit: %d files built (%d newly admitted), %d left out%n", in.size(), newly, next.size());
        if (!lost.isEmpty()) {
            System.out.println("WARNING: " + lost.size() + " files that were built no longer compile and went back on the list:");
            for (String f : lost) {
                System.out.println("  " + f);
                why.getOrDefault(f, List.of()).stream().limit(3).forEach(m -> System.out.println("      " + m));
            }
        }
    }

    // ---------------------------------------------------------------- census

    static void census() throws Exception {
        LinkedHashMap<String, String> excluded = readExcluded();
        List<String> all = projectFiles();
        List<String> fixed = new ArrayList<>(filesUnder("stubs"));
        fixed.addAll(filesUnder("target/generated-sources/r"));
        List<String> built = all.stream().filter(f -> !excluded.containsKey(f)).collect(Collectors.toList());
        List<String> everything = new ArrayList<>(all);
        everything.addAll(fixed);
        List<String> builtAll = new ArrayList<>(built);
        builtAll.addAll(fixed);
        Path k1 = OUT.resolve("kotlin"), j = OUT.resolve("java"), kx = OUT.resolve("kotlin-all");
        // the build's Kotlin classes, for javac
        List<String> builtJava = builtAll.stream().filter(f -> f.endsWith(".java")).collect(Collectors.toList());
        Errors b1 = kotlinc(builtAll.stream().filter(f -> f.endsWith(".kt")).collect(Collectors.toList()), builtJava, libs, k1, true);
        if (!b1.byFile.isEmpty()) System.out.println("NOTE: the build itself does not compile; run build/admit");
        // every file together
        List<String> allJava = everything.stream().filter(f -> f.endsWith(".java")).collect(Collectors.toList());
        Errors e = new Errors();
        merge(e, kotlinc(everything.stream().filter(f -> f.endsWith(".kt")).collect(Collectors.toList()), allJava, libs, kx, true));
        merge(e, javac(allJava, cp(libs, k1.toString()), j));
        report(excluded, e);
    }

    static void merge(Errors into, Errors from) {
        from.byFile.forEach((f, l) -> l.forEach(m -> into.add(f, m)));
    }

    static final Pattern JAVA_SYMBOL = Pattern.compile("cannot find symbol\\s+symbol:\\s+(?:class|interface|variable|method|static)\\s+([\\w.$]+)(?:.*?location:\\s+(?:package|class|interface|variable \\w+ of type)\\s+([\\w.$]+))?");
    static final Pattern JAVA_PACKAGE = Pattern.compile("package ([\\w.]+) does not exist");
    static final Pattern KOTLIN_UNRESOLVED = Pattern.compile("Unresolved reference[: ]+'?([\\w.$]+)'?");

    static String unresolved(String msg) {
        Matcher m = JAVA_SYMBOL.matcher(msg);
        if (m.find()) return m.group(2) != null && msg.contains("location: package") ? m.group(2) + "." + m.group(1) : m.group(1);
        m = JAVA_PACKAGE.matcher(msg);
        if (m.find()) return m.group(1) + ".*";
        m = KOTLIN_UNRESOLVED.matcher(msg);
        if (m.find()) return m.group(1);
        return null;
    }

    static List<String[]> parts() throws IOException {
        List<String[]> parts = new ArrayList<>();
        Path tsv = ROOT.resolve("../shared/parts.tsv");
        if (!Files.exists(tsv)) tsv = ROOT.resolve("../../shared/parts.tsv");   // from a worktree in ../wt/<name>
        for (String line : Files.readAllLines(tsv)) {
            String[] f = line.split("\t");
            if (f.length == 2) parts.add(f);
        }
        return parts;
    }

    /** A file's part: the longest prefix of its key (package + "." + file name up to the first dot). */
    static String partOf(String file, List<String[]> parts) {
        String pkg = "";
        try {
            for (String line : Files.readAllLines(ROOT.resolve(file))) {
                Matcher m = Pattern.compile("^\\s*package\\s+([\\w.`]+)").matcher(line);
                if (m.find()) { pkg = m.group(1).replace("`", ""); break; }
            }
        } catch (IOException | UncheckedIOException e) { /* unreadable: no package */ }
        String name = Paths.get(file).getFileName().toString();
        String key = (pkg.isEmpty() ? "" : pkg + ".") + name.substring(0, name.indexOf('.'));
        String best = "(none)";
        int len = -1;
        for (String[] p : parts) {
            if (key.startsWith(p[1]) && p[1].length() > len) { best = p[0]; len = p[1].length(); }
        }
        return best;
    }

    static void report(Map<String, String> excluded, Errors e) throws IOException {
        List<String[]> parts = parts();
        Map<String, List<String>> filesByPart = new TreeMap<>();
        for (String f : excluded.keySet()) filesByPart.computeIfAbsent(partOf(f, parts), k -> new ArrayList<>()).add(f);
        try (Stream<Path> s = Files.list(OUT)) {
            for (Path p : s.filter(p -> p.toString().endsWith(".txt") && !p.getFileName().toString().startsWith("_")).collect(Collectors.toList())) Files.delete(p);
        }
        StringBuilder table = new StringBuilder();
        table.append(String.format("%-28s %6s %7s  %s%n", "part", "left", "errors", "most frequent unresolved names"));
        int totalFiles = 0, totalErrors = 0;
        Map<String, Integer> allNames = new HashMap<>();
        for (Map.Entry<String, List<String>> en : filesByPart.entrySet()) {
            StringBuilder out = new StringBuilder();
            Map<String, Integer> names = new HashMap<>();
            int errors = 0;
            for (String f : en.getValue()) {
                List<String> msgs = e.byFile.getOrDefault(f, List.of());
                out.append(f).append("  [").append(excluded.get(f)).append("] ").append(msgs.size()).append(" errors\n");
                for (String m : msgs) {
                    out.append("    ").append(m).append('\n');
                    String n = unresolved(m);
                    if (n != null) { names.merge(n, 1, Integer::sum); allNames.merge(n, 1, Integer::sum); }
                }
                errors += msgs.size();
            }
            Files.writeString(OUT.resolve(en.getKey() + ".txt"), out.toString());
            table.append(String.format("%-28s %6d %7d  %s%n", en.getKey(), en.getValue().size(), errors, top(names, 20)));
            totalFiles += en.getValue().size();
            totalErrors += errors;
        }
        table.append(String.format("%-28s %6d %7d  %s%n", "TOTAL", totalFiles, totalErrors, top(allNames, 20)));
        List<String> other = e.byFile.keySet().stream().filter(f -> !excluded.containsKey(f)).collect(Collectors.toList());
        if (!other.isEmpty()) table.append("errors also in built or stand-in files: ").append(other).append('\n');
        Files.writeString(OUT.resolve("_table.txt"), table.toString());
        System.out.print(table);
        System.out.println("each part's left-out files and their errors: target/census/<part>.txt");
    }

    static String top(Map<String, Integer> names, int n) {
        return names.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(n)
                .map(en -> en.getKey() + " " + en.getValue()).collect(Collectors.joining(", "));
    }
}
