import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * Makes the trees of sources that the build compiles: a link to every file under the source root
 * except those that excluded-sources.txt lists (one path a line, then " # " and why).
 *   java build/SourceTree.java src/main/java excluded-sources.txt target/app-sources
 * One Kotlin pass compiles them all with the compose plugin, which leaves the code without
 * source-level @Composable as it is.
 */
public class SourceTree {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]).toAbsolutePath().normalize();
        Path out = Paths.get(args[2]).toAbsolutePath().normalize();
        Set<String> excluded = read(Paths.get(args[1]));
        for (Path dir : List.of(out)) {
            if (Files.exists(dir)) {
                try (Stream<Path> s = Files.walk(dir)) {
                    for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
                }
            }
            Files.createDirectories(dir);
        }
        Path cwd = Paths.get("").toAbsolutePath();
        int in = 0, left = 0;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = cwd.relativize(p).toString();
                String name = p.getFileName().toString();
                if (!name.endsWith(".java") && !name.endsWith(".kt")) continue;
                if (excluded.contains(rel)) { left++; continue; }
                link(out.resolve(root.relativize(p)), p);
                in++;
            }
        }
        System.out.println("[sources] " + in + " files built, " + left + " left out (excluded-sources.txt)");
    }

    static void link(Path link, Path target) throws IOException {
        Files.createDirectories(link.getParent());
        Files.createSymbolicLink(link, target);
    }

    static Set<String> read(Path list) throws IOException {
        Set<String> set = new HashSet<>();
        if (!Files.exists(list)) return set;
        for (String line : Files.readAllLines(list)) {
            int hash = line.indexOf(" # ");
            String path = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (!path.isEmpty() && !path.startsWith("#")) set.add(path);
        }
        return set;
    }
}
