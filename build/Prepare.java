/*
 * Prepares an Android build without the Android Gradle plugin. main always copies the sources
 * first. It then unpacks AAR classes and links resources with aapt2, unless the digest stored in
 * target/prepare.stamp still matches. The static base and target paths are set once in main and
 * used by every step, so main must run first. Class files from AARs pass through jetify, which
 * rewrites support-library names in their constant pools. linkResources compiles and links each
 * AAR's res and the app's res with stable ids taken from checked-in R$id and R$color sources, then
 * writes R classes from the tables that readRTxt parses.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by Maven before compiling (there is no Android Gradle plugin here).
 * 1. Copies src/main/java, less the pom's outOfBuild list, to target/app-src (what Kotlin and javac compile).
 * 2. Unpacks the classes of every AAR that Maven copied to target/aar/{compile,test} into target/classes
 *    or target/test-classes, so they sit on the compile and test class paths.
 * 3. Compiles src/main/res with every AAR's res/ (aapt2, against Debian's framework-res.apk), links them
 *    into target/resources.ap_ (the APK Robolectric loads), the app's R and R.txt. Ids and colours keep
 *    the values of the checked-in R$id/R$color classes (stable ids).
 * 4. Writes the R class of each library package from its own R.txt, with the values of the app's table,
 *    and the top-level R$layout/R$id classes that the binding classes of the tree import.
 */
public class Prepare {
    /**
     * Set by main from the first argument, or the working directory if there is none, made
     * absolute; every other method resolves its paths against these, so they are null until main
     * runs.
     */
    static Path base, target;
    /**
     * Stable ids are written under this package, and aapt2 generates its R itself, so writeR skips
     * it.
     */
    static final String APP_PACKAGE = "com.ralnonia.beautypark";
    /**
     * Passed to aapt2 link with -I so framework attributes and styles resolve; the path is
     * absolute and fixed.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /** Packages that read the app's resources through an R of their own name (no checked-in R$ classes there). */
    static final String[] EXTRA_R = {"com.tencent.qcloud.tuicore", "com.tencent.qcloud.tuikit.tuichat",
            "com.tencent.qcloud.tuikit.tuisearch", "com.ralnonia.jpush"};
    /** Top-level R$type classes that checked-in Java binding classes import, written from the app table. */
    static final String[][] TOP_LEVEL_R = {{"com.ralnonia.home", "layout"},
            {"com.ralnonia.module_personal", "layout"}, {"com.ralnonia.module_personal", "id"}};

    public static void main(String[] args) throws Exception {
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath();
        target = base.resolve("target");
        copySources();
        List<Path> compileAars = aars("compile"), testAars = aars("test");
        Set<String> compileNames = compileAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // An AAR whose file name appears in both scopes stays only in the compile list, so its
        // classes are unpacked into target/classes alone; aars returns a mutable list, which
        // removeIf needs.
        testAars.removeIf(p -> compileNames.contains(p.getFileName().toString()));
        String fp = fingerprint(compileAars, testAars);
        Path stamp = target.resolve("prepare.stamp");
        // Skipping needs both a matching digest and an existing resources.ap_, so deleting the APK
        // alone forces a relink; copySources has already run, so app-src is refreshed on every
        // call.
        if (Files.exists(stamp) && Files.readString(stamp).equals(fp) && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("[prepare] resources and AARs unchanged");
            return;
        }
        for (Path aar : compileAars) unpackClasses(aar, target.resolve("classes"));
        for (Path aar : testAars) unpackClasses(aar, target.resolve("test-classes"));
        linkResources(compileAars);
        // Written only after linking succeeds; any exception above leaves the stamp as it was, so
        // changed inputs are processed again on the next run.
        Files.writeString(stamp, fp);
    }

    // ---- 1. sources ----
    static void copySources() throws IOException {
        String pom = Files.readString(base.resolve("pom.xml"));
        // Only the first outOfBuild element is read; DOTALL lets its body span lines and the lazy
        // group stops at the first closing tag.
        Matcher m = Pattern.compile("<outOfBuild>(.*?)</outOfBuild>", Pattern.DOTALL).matcher(pom);
        List<String> out = new ArrayList<>();
        if (m.find()) for (String line : m.group(1).split("\n")) {
            // Each line loses a trailing comment that starts with whitespace and '#', then its
            // surrounding blanks, so '  ui/Old.kt   # kept out' becomes 'ui/Old.kt'; blank results
            // are dropped.
            String p = line.replaceAll("\\s+#.*", "").trim();
            if (!p.isEmpty()) out.add(p);
        }
        Path src = base.resolve("src/main/java"), dst = target.resolve("app-src");
        // Cleared first so files removed from src or newly listed in outOfBuild do not linger, and
        // because Files.copy without options fails on an existing target.
        deleteTree(dst);
        int[] n = {0, 0};
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators are normalised to '/' so outOfBuild entries match on any platform.
                String rel = src.relativize(f).toString().replace('\\', '/');
                // An entry excludes the exact file or everything below it as a directory: 'a/b'
                // excludes 'a/b' and 'a/b/C.kt' but not 'a/bc/D.kt', since a '/' is appended when
                // missing.
                if (out.stream().anyMatch(x -> rel.equals(x) || rel.startsWith(x.endsWith("/") ? x : x + "/"))) { n[1]++; continue; }
                Path d = dst.resolve(rel);
                Files.createDirectories(d.getParent());
                Files.copy(f, d);
                n[0]++;
            }
        }
        System.out.println("[prepare] " + n[0] + " source files in the build, " + n[1] + " out of it (pom outOfBuild)");
    }

    // ---- 2. AAR classes ----
    static List<Path> aars(String scope) throws IOException {
        Path d = target.resolve("aar/" + scope);
        // A missing scope directory gives an empty list rather than an error.
        if (!Files.isDirectory(d)) return new ArrayList<>();
        try (Stream<Path> s = Files.list(d)) {
            // Sorting by path gives unpacking, linking and the fingerprint one fixed AAR order.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toCollection(ArrayList::new));
        }
    }

    static void unpackClasses(Path aar, Path into) throws IOException {
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(z.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            String cn = c.getName();
                            // Directories are created from file paths as needed; no jar's manifest
                            // or module descriptor is copied into the shared class directory.
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
                            Path out = into.resolve(cn);
                            Files.createDirectories(out.getParent());
                            byte[] bytes = jar.readAllBytes();
                            // Classes under androidx/ are copied as they are; others go through
                            // jetify, which hands back the same array when no support name occurs.
                            if (cn.endsWith(".class") && !cn.startsWith("androidx/")) bytes = jetify(bytes);
                            // Files.write truncates an existing file, so when two jars carry the
                            // same entry, the one unpacked later (by sorted AAR path, then zip
                            // order) wins.
                            Files.write(out, bytes);
                        }
                    }
                }
            }
        }
    }

    /** Support-library names that older AARs (SmartRefreshLayout, ARouter) still use, and their AndroidX classes. */
    static final String[][] JETIFY = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/", "androidx/core/content/"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    /** Rewrites support-library class names in a class file's constant pool to AndroidX (what Jetifier does in a Gradle build). */
    static byte[] jetify(byte[] c) {
        // A quick scan of the raw bytes: ISO-8859-1 maps each byte to one char, so any occurrence
        // of the ASCII prefix is found, and classes without it are returned untouched.
        if (!new String(c, StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        ByteArrayOutputStream out = new ByteArrayOutputStream(c.length + 256);
        // The first ten bytes (magic, minor and major version, constant pool count) are copied
        // unchanged; the count sits big-endian in bytes 8 and 9.
        out.write(c, 0, 10);
        int count = ((c[8] & 0xff) << 8) | (c[9] & 0xff), i = 10;
        // Pool indices run from 1 to count-1; Long and Double entries (tags 5 and 6) take two
        // indices, hence the extra k++ below.
        for (int k = 1; k < count; k++) {
            int tag = c[i] & 0xff, start = i;
            // Tag 1 entries hold text as a two-byte length then bytes; only these are rewritten,
            // with the length recomputed, so class names, descriptors and signatures all change
            // together.
            if (tag == 1) {
                int len = ((c[i + 1] & 0xff) << 8) | (c[i + 2] & 0xff);
                String text = new String(c, i + 3, len, StandardCharsets.ISO_8859_1);
                // Rows apply in table order, so specific rows precede broader prefixes:
                // 'android/support/v4/view/ViewPager$OnPageChangeListener' becomes
                // 'androidx/viewpager/widget/ViewPager$OnPageChangeListener', which no longer
                // matches the general core/view row.
                for (String[] m : JETIFY) text = text.replace(m[0], m[1]);
                byte[] b = text.getBytes(StandardCharsets.ISO_8859_1);
                out.write(tag);
                out.write(b.length >> 8);
                out.write(b.length & 0xff);
                out.write(b, 0, b.length);
                i += 3 + len;
                continue;
            }
            // Every other tag is copied byte for byte; each step is that entry's fixed size
            // including the tag byte.
            switch (tag) {
                case 7: case 8: case 16: case 19: case 20: i += 3; break;
                case 15: i += 4; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: i += 5; break;
                case 5: case 6: i += 9; k++; break;
                // With an unknown tag the remaining offsets cannot be computed, so the method
                // throws rather than emit a damaged class.
                default: throw new IllegalStateException("constant pool tag " + tag);
            }
            out.write(c, start, i - start);
        }
        // Everything after the pool refers to entries by index, and indices are unchanged, so it
        // is copied as is.
        out.write(c, i, c.length - i);
        return out.toByteArray();
    }

    // ---- 3. resources ----
    static void linkResources(List<Path> aars) throws Exception {
        // All three outputs are rebuilt from scratch, so resources of an AAR no longer present
        // stay out of the link and the generated R sources.
        Path libs = target.resolve("aar-res"), flat = target.resolve("res-flat"), gen = target.resolve("generated-sources/r");
        deleteTree(libs);
        deleteTree(flat);
        deleteTree(gen);
        Files.createDirectories(flat);
        // Maps a library package to its R.txt in AAR order; a later AAR with the same package
        // replaces the path but keeps the first position.
        Map<String, Path> libRTxt = new LinkedHashMap<>();
        // --stable-ids keeps the values found in checked-in R$id and R$color sources, and
        // --extra-packages has aapt2 emit the app's R again under each EXTRA_R package.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "-I", FRAMEWORK, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--auto-add-overlay", "--no-version-vectors", "--java", gen.toString(),
                "--output-text-symbols", target.resolve("R.txt").toString(),
                "--stable-ids", stableIds().toString(), "--extra-packages", String.join(":", EXTRA_R)));
        for (Path aar : aars) {
            // For example, 'foo-1.2.aar' extracts to aar-res/foo-1.2 and compiles to
            // res-flat/foo-1.2.zip.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = libs.resolve(name);
            String pkg = null;
            try (ZipFile z = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    String n = e.getName();
                    // Only res/, R.txt and the manifest are extracted; the classes were handled by
                    // unpackClasses.
                    if (e.isDirectory() || !(n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) continue;
                    if (n.startsWith("res/") && skippedResDir(n)) continue;
                    Path out = dir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, out); }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                // The first package attribute names the library's R package; without one the AAR
                // still contributes resources but gets no R class.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) pkg = m.group(1);
            }
            if (pkg != null && Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) libRTxt.put(pkg, dir.resolve("R.txt"));
            if (Files.isDirectory(dir.resolve("res"))) {
                Path z = flat.resolve(name + ".zip");
                // aapt2 compile --dir turns the folder into one zip of compiled files, which link
                // later reads through -R.
                run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", z.toString());
                link.add("-R");
                link.add(z.toString());
            }
        }
        Path appRes = base.resolve("src/main/res");
        // App resources are added to the link after every AAR's; with --auto-add-overlay the -R
        // inputs act as overlays in order, so a name the app defines replaces the library's.
        if (Files.isDirectory(appRes)) {
            Path z = flat.resolve("app.zip");
            run("aapt2", "compile", "--dir", appRes.toString(), "-o", z.toString());
            link.add("-R");
            link.add(z.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            // -A packs the asset folder into resources.ap_ unchanged.
            link.add("-A");
            link.add(assets.toString());
        }
        // One link over all inputs writes resources.ap_, R.txt and the R sources under gen.
        run(link.toArray(new String[0]));
        // This R.txt holds the final value of each resource; library R classes take their values
        // from it, so they agree with the linked table.
        Map<String, Map<String, String>> table = readRTxt(target.resolve("R.txt"));
        for (Map.Entry<String, Path> e : libRTxt.entrySet()) {
            // Packages already written through --java and --extra-packages are skipped, so no
            // second R.java appears for them.
            if (e.getKey().equals(APP_PACKAGE) || Arrays.asList(EXTRA_R).contains(e.getKey())) continue;
            writeR(gen, e.getKey(), readRTxt(e.getValue()), table);
        }
        // A type missing from the table yields an empty class.
        for (String[] t : TOP_LEVEL_R) writeTopLevelR(gen, t[0], t[1], table.getOrDefault(t[1], Map.of()));
        System.out.println("[prepare] linked resources of " + aars.size() + " AARs and the app; R for " + libRTxt.size() + " library packages");
    }

    /** Resource folders qualified for API levels newer than the framework aapt links against. */
    static boolean skippedResDir(String entry) {
        String[] parts = entry.split("/");
        if (parts.length < 3) return false;
        Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(parts[1]);
        return m.find() && Integer.parseInt(m.group(1)) > 29;
    }

    /** id and color values of the checked-in R$id / R$color classes, as aapt2 stable ids. */
    static Path stableIds() throws IOException {
        // The TreeMap sorts the output by key; if a name appears in more than one checked-in file
        // of one type, the value read last is kept.
        Map<String, String> ids = new TreeMap<>();
        // Matches int constants written in hex or decimal; any other text in the file is ignored.
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+|\\d+);");
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.getFileName().toString().matches("R\\$(id|color)\\.java"))::iterator) {
                // The file name gives the type, so R$id.java yields 'id'.
                String type = f.getFileName().toString().replaceAll("R\\$(\\w+)\\.java", "$1");
                Matcher m = field.matcher(Files.readString(f));
                while (m.find()) {
                    long v = m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
                    // A decimal 10 for field title in R$id becomes '<APP_PACKAGE>:id/title =
                    // 0x0000000a', padded to eight hex digits.
                    ids.put(APP_PACKAGE + ":" + type + "/" + m.group(1), String.format("0x%08x", v));
                }
            }
        }
        Path out = target.resolve("stable-ids.txt");
        Files.write(out, ids.entrySet().stream().map(e -> e.getKey() + " = " + e.getValue()).collect(Collectors.toList()));
        return out;
    }

    /** type -> (name -> "int value" or "int[] {...}") */
    static Map<String, Map<String, String>> readRTxt(Path f) throws IOException {
        // 'int id title 0x7f0a0001' is stored as 'int 0x7f0a0001' under id/title; 'int[] styleable
        // Foo { 0x1, 0x2 }' as 'int[] { 0x1, 0x2 }', since splitting at most four times keeps the
        // array literal whole.
        Map<String, Map<String, String>> t = new TreeMap<>();
        for (String line : Files.readAllLines(f)) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than four fields are ignored.
            if (p.length < 4) continue;
            t.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], p[0] + " " + p[3]);
        }
        return t;
    }

    /**
     * Builds one R.java for a library package, taking field names and kinds from the library's own
     * R.txt and values from the app table, so library code sees the ids the link assigned.
     */
    static void writeR(Path gen, String pkg, Map<String, Map<String, String>> lib, Map<String, Map<String, String>> app) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> type : lib.entrySet()) {
            sb.append("  public static final class ").append(type.getKey()).append(" {\n");
            Map<String, String> values = app.getOrDefault(type.getKey(), Map.of());
            for (Map.Entry<String, String> f : type.getValue().entrySet()) {
                String v = values.get(f.getKey());
                boolean array = f.getValue().startsWith("int[]");
                // A name the app table lacks falls back to 0 or an empty array.
                if (v == null) v = array ? "int[] { }" : "int 0";
                // A field where library and app disagree on int versus int[] is left out.
                if (array != v.startsWith("int[]")) continue;
                // substring(4) drops 'int ' and substring(6) drops 'int[] ', so 'int 0x7f0a0001'
                // gives '= 0x7f0a0001' and 'int[] { }' gives '= new int[] { }'.
                sb.append("    public static ").append(array ? "int[] " : "int ").append(f.getKey()).append(" = ")
                  .append(array ? "new int[] " + v.substring(6) : v.substring(4)).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        // Placed by package path, e.g. a.b.c goes to gen/a/b/c/R.java.
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /**
     * Writes a top-level class named R$<type> in the given package, holding the table's int values
     * for one type.
     */
    static void writeTopLevelR(Path gen, String pkg, String type, Map<String, String> values) throws IOException {
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R$" + type + ".java");
        // A checked-in R$<type>.java in that package takes precedence, and nothing is generated
        // then.
        if (Files.exists(base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R$" + type + ".java"))) return;
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R$" + type + " {\n");
        for (Map.Entry<String, String> f : values.entrySet())
            if (f.getValue().startsWith("int ")) sb.append("  public static final int ").append(f.getKey()).append(" = ").append(f.getValue().substring(4)).append(";\n");
        sb.append("}\n");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    // ---- helpers ----
    static String fingerprint(List<Path> a, List<Path> b) throws Exception {
        // The digest covers AAR file names with their scope, then the res tree, manifest and this
        // build file (relative path plus bytes), then the bytes of every R$*.java source; AARs
        // enter by file name only.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (Path p : a) md.update(("c:" + p.getFileName()).getBytes(StandardCharsets.UTF_8));
        for (Path p : b) md.update(("t:" + p.getFileName()).getBytes(StandardCharsets.UTF_8));
        // Files.walk on a single file yields just that file, so the manifest and this script hash
        // like one-file trees; missing paths are skipped.
        for (String dir : new String[]{"src/main/res", "src/main/AndroidManifest.xml", "build/Prepare.java"}) {
            Path d = base.resolve(dir);
            if (!Files.exists(d)) continue;
            try (Stream<Path> s = Files.walk(d)) {
                // Sorting makes the hash independent of the order Files.walk returns.
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator) {
                    md.update(base.relativize(f).toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        try (Stream<Path> s = Files.walk(base.resolve("src/main/java"))) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.getFileName().toString().matches("R\\$\\w+\\.java")).sorted()::iterator)
                md.update(Files.readAllBytes(f));
        }
        // Lowercase hex of the 32-byte digest, the exact text compared with prepare.stamp.
        return HexFormat.of().formatHex(md.digest());
    }

    static void run(String... cmd) throws Exception {
        // stderr is merged into stdout and read fully before waitFor, so a tool with long output
        // cannot stall on a full pipe while this process waits.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Output is printed only on a non-zero exit; the exception message shows at most the first
        // four arguments.
        if (p.waitFor() != 0) {
            System.err.println(out);
            throw new IllegalStateException("failed: " + String.join(" ", Arrays.copyOf(cmd, Math.min(cmd.length, 4))) + " ...");
        }
    }

    static void deleteTree(Path d) throws IOException {
        // A missing path is no error.
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order lists children before their parent, so each directory is empty
            // when deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }
}
