/*
 * Copies a jar into a new one entry by entry, passing every class file through ASM and copying all
 * other entries byte for byte. Each class first goes through a ClassRemapper that moves names
 * under the relocated IntelliJ prefix back to com/intellij, then through DowngradeRemovedError,
 * which changes one enum field read inside methods named reportRemovedError. The output path is
 * created or overwritten; the input is only read.
 */
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * org.jetbrains.kotlin:kotlin-android-extensions is built for kotlin-compiler-embeddable, whose IntelliJ
 * classes are relocated to org.jetbrains.kotlin.com.intellij. kotlin-maven-plugin runs the plain
 * kotlin-compiler (com.intellij). This rewrites the plugin jar back to com.intellij.
 *
 * Since Kotlin 1.8 the plugin also reports "compiler plugin is no longer supported" as an ERROR (then
 * carries on and works); that report is turned into a WARNING here.
 *
 * usage: java -cp asm.jar:asm-commons.jar tools/UnshadeKotlinPlugin.java in.jar out.jar
 */
public class UnshadeKotlinPlugin {
  /**
   * Internal names, with slashes. The trailing slash keeps the match to whole package segments.
   */
  static final String FROM = "org/jetbrains/kotlin/com/intellij/";
  static final String TO = "com/intellij/";

  public static void main(String[] args) throws Exception {
    Remapper r = new Remapper() {
      @Override public String map(String name) {
        // e.g. org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
        // com/intellij/psi/PsiElement; any other name is returned unchanged.
        return name.startsWith(FROM) ? TO + name.substring(FROM.length()) : name;
      }
    };
    int n = 0;
    try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
         ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
      // Entries are written in input order. Only the name is carried over into the new ZipEntry,
      // so other entry metadata is not kept.
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Reads to the end of the current entry only; the next getNextEntry call moves on to the
        // following one.
        byte[] b = readAll(in);
        if (e.getName().endsWith(".class")) {
          ClassReader cr = new ClassReader(b);
          ClassWriter cw = new ClassWriter(0);
          // The reader feeds the remapper, which feeds DowngradeRemovedError, which feeds the
          // writer, so the owner names that the downgrade sees are already remapped.
          cr.accept(new ClassRemapper(new DowngradeRemovedError(cw), r), 0);
          b = cw.toByteArray();
          // Counts every class entry passed through ASM, whether or not any name in it changed.
          n++;
        }
        out.putNextEntry(new ZipEntry(e.getName()));
        out.write(b);
        out.closeEntry();
      }
    }
    System.out.println("UnshadeKotlinPlugin: rewrote " + n + " classes -> " + args[1]);
  }

  /** In AndroidComponentRegistrar$Companion.reportRemovedError: CompilerMessageSeverity.ERROR -> WARNING. */
  static class DowngradeRemovedError extends ClassVisitor {
    /**
     * ASM9 sets the visitor API level; every event not overridden here passes straight on to cv.
     */
    DowngradeRemovedError(ClassVisitor cv) { super(Opcodes.ASM9, cv); }

    @Override
    public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
      // The delegate's visitor is taken first so that every method is still written; only a method
      // with this exact name, in any class of the jar, gets the wrapper.
      MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
      if (!"reportRemovedError".equals(name)) return mv;
      return new MethodVisitor(Opcodes.ASM9, mv) {
        @Override
        public void visitFieldInsn(int op, String owner, String fname, String fdesc) {
          // Only the field name changes, while owner and descriptor stay. This works because
          // WARNING is another constant of the same CompilerMessageSeverity enum, so the read
          // value still has the enum's type.
          if (op == Opcodes.GETSTATIC && owner.endsWith("/CompilerMessageSeverity") && "ERROR".equals(fname)) {
            fname = "WARNING";
          }
          super.visitFieldInsn(op, owner, fname, fdesc);
        }
      };
    }
  }

  /**
   * transferTo stops at the end of the current zip entry, so this returns exactly that entry's
   * bytes.
   */
  static byte[] readAll(InputStream in) throws Exception {
    ByteArrayOutputStream bo = new ByteArrayOutputStream();
    in.transferTo(bo);
    return bo.toByteArray();
  }
}
