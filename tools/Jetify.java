/*
 * Walks every class file under the folder given, skips any whose bytes lack the old package
 * prefix, and sends the rest through an ASM ClassRemapper whose map delegates to Jetify.map. map
 * checks the static root, to keep names that exist as class files there, and then the ordered
 * PREFIXES table, and sets the static changed flag when it renames. main clears that flag before
 * each class and writes the class back in place only when it is set.
 */
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Some served AARs (material-dialogs 0.9.6.0, materialprogressbar 1.4.2, leakcanary 1.6.3) were built
 * against the old support library, which the registry does not serve. The app used them through
 * Jetifier; this does the same for the classes they use: every class file under the folder that names
 * an android/support/... class that is not in the folder (androidx.core itself ships a few under that
 * name) is rewritten to the androidx class.
 *
 * usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java <classes dir>
 */
public class Jetify {
  /**
   * Order matters because map takes the first prefix that matches: content/res/ must come before
   * content/, and the three recyclerview classes before the general v7 widget entry. For example,
   * android/support/v7/widget/LinearLayoutManager$SavedState maps to
   * androidx/recyclerview/widget/LinearLayoutManager$SavedState. A name that matches no entry,
   * such as android/support/design/..., is kept.
   */
  static final String[][] PREFIXES = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/v4/content/res/", "androidx/core/content/res/"},
    {"android/support/v4/content/", "androidx/core/content/"},
    {"android/support/v4/graphics/drawable/", "androidx/core/graphics/drawable/"},
    {"android/support/v4/graphics/", "androidx/core/graphics/"},
    {"android/support/v4/util/", "androidx/collection/"},
    {"android/support/v4/view/animation/", "androidx/core/view/animation/"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
    {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
    {"android/support/v7/widget/", "androidx/appcompat/widget/"},
  };

  /**
   * Shared between main and map, which ASM calls with no extra context: root must be set before
   * any class is read, and changed is reset by main for each class.
   */
  static Path root;
  static boolean changed;

  static String map(String name) {
    // Names that exist as class files under root are kept; e.g.
    // android/support/v4/app/INotificationSideChannel stays whenever root holds
    // INotificationSideChannel.class.
    if (!name.startsWith("android/support/") || Files.exists(root.resolve(name + ".class"))) return name;
    for (String[] p : PREFIXES) {
      if (name.startsWith(p[0])) {
        changed = true;
        return p[1] + name.substring(p[0].length());
      }
    }
    return name;
  }

  public static void main(String[] args) throws IOException {
    // ClassRemapper asks this for every internal name it meets in the class, its descriptors and
    // its signatures.
    Remapper r = new Remapper() {
      @Override public String map(String name) { return Jetify.map(name); }
    };
    root = Path.of(args[0]);
    List<Path> classes;
    try (Stream<Path> s = Files.walk(root)) {
      classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
    }
    int n = 0;
    // Class names sit as plain ASCII bytes in the constant pool, so a byte search finds any class
    // that mentions the old packages without parsing it.
    byte[] marker = "android/support/".getBytes();
    for (Path p : classes) {
      byte[] b = Files.readAllBytes(p);
      if (indexOf(b, marker) < 0) continue;
      changed = false;
      // Flags 0: frames and stack sizes are copied as read rather than recomputed, so no other
      // class has to be loaded to rewrite this one.
      ClassWriter cw = new ClassWriter(0);
      new ClassReader(b).accept(new ClassRemapper(cw, r), 0);
      // A class that holds the marker but had nothing renamed (only names kept by map, or the text
      // in a string) is left byte for byte as it was.
      if (!changed) continue;
      Files.write(p, cw.toByteArray());
      n++;
    }
    System.out.println("Jetify: rewrote " + n + " classes");
  }

  /**
   * Plain scan for the first offset where all of m matches; a mismatch jumps to the next start
   * offset through the labelled continue, and -1 means no match.
   */
  static int indexOf(byte[] b, byte[] m) {
    outer:
    for (int i = 0; i + m.length <= b.length; i++) {
      for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
      return i;
    }
    return -1;
  }
}
