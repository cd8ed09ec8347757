/*
 * Edits resource XML in place over several passes, and their order matters. Folders above maxApi
 * are deleted before the XML list is built, so their files are never read. Macro definitions from
 * every root go into one map and are stripped from their files, then resolved among themselves, so
 * the per-file pass can expand references in one step. That pass edits each file as text, writes
 * it back only when it changed, and hands files that still name the aapt namespace to
 * extractInline. A last pass scans the edited files for @+id names and writes one id file.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Rewrites resource folders written for aapt2 so that Debian's aapt (v1) with the API-29
 * framework-res.apk accepts them. Run on COPIES (target/android/...), never on sources.
 *
 * usage: java tools/AarResFix.java <maxApi> <res dir>...
 *
 *  1. drops folders qualified -vNN with NN > maxApi (they use attributes/colors the API-29 framework lacks)
 *  2. expands <macro name="x">v</macro> (aapt2 only) into every @macro/x reference, deletes the macros
 *  3. <id name="x"/> -> <item type="id" name="x"/>
 *     <dimen name="x">30%</dimen> -> <item name="x" type="dimen" format="fraction">30%</item>
 *  4. <attr format="..." name="android:foo"/> inside declare-styleable -> no format (aapt v1: "already defined")
 *  5. <attr name="android:lStar"/> -> local <attr name="android_lStar" format="float"/> (keeps the
 *     R.styleable.*_android_lStar field that androidx.core code reads); android:lStar="..." attributes dropped
 *  6. every @+id/x of every folder is declared in <first res dir>/values/zz_all_ids.xml (aapt v1 rejects
 *     a forward @id/x that is defined by a later @+id/x in an overlay's layout)
 *  7. inline <aapt:attr name="android:drawable">...</aapt:attr> extracted into sibling files name__N.xml
 *  8. support-library widget names in layouts -> androidx (the classes are rewritten by tools/Jetify.java)
 */
public class AarResFix {
  /**
   * Serves two purposes: a file whose edited text contains it is sent to extractInline, and there
   * any xmlns declaration with this value is stripped from the root.
   */
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  /**
   * The digits must be followed by the end of the name or another qualifier, so "values-night-v31"
   * gives 31 while "values-vi" does not match at all.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?:$|-)");
  /**
   * DOTALL lets a value span lines, and the lazy body stops at the first closing tag. The trailing
   * whitespace is also consumed, so removing a definition leaves no blank line behind.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  /**
   * Names may contain dots. A reference whose name is not in the map is left as written by expand.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches only the opening or self-closing tag text up to its first '>', which is all the attr
   * rewrite below needs to edit.
   */
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");

  public static void main(String[] args) throws Exception {
    // args[0] is the highest API level kept; every later argument is a res root, and the first
    // root also receives the generated id file.
    int maxApi = Integer.parseInt(args[0]);
    List<Path> roots = new ArrayList<>();
    for (int i = 1; i < args.length; i++) roots.add(Path.of(args[i]));
    int dropped = 0;
    for (Path root : roots) {
      // Only direct subfolders are checked. listFiles gives null when the root is not a readable
      // directory, and such a root is skipped here.
      File[] dirs = root.toFile().listFiles(File::isDirectory);
      if (dirs == null) continue;
      for (File d : dirs) {
        Matcher m = VERSION_QUALIFIER.matcher(d.getName());
        // find() takes the first -vNN in the name; with maxApi 29, "values-v30" is deleted and
        // "values-v29" is kept.
        if (m.find() && Integer.parseInt(m.group(1)) > maxApi) {
          deleteTree(d.toPath());
          dropped++;
        }
      }
    }
    // macros are global (a library may use another library's macro)
    Map<String, String> macros = new LinkedHashMap<>();
    // The list is built once, after the deletions; the id file and the name__N.xml files written
    // later are not in it.
    List<Path> xmls = new ArrayList<>();
    for (Path root : roots) {
      try (Stream<Path> s = Files.walk(root)) {
        s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
      }
    }
    for (Path p : xmls) {
      String t = read(p);
      // The cheap contains test skips the regex and the rewrite for the many files that define no
      // macro.
      if (!t.contains("<macro")) continue;
      Matcher m = MACRO.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      write(p, MACRO.matcher(t).replaceAll(""));
    }
    // Resolves references inside macro values. With a=@macro/b, b=@macro/c and c=1 in that map
    // order, pass 1 gives a=@macro/c and b=1, pass 2 gives a=1, and pass 3 changes nothing and
    // stops. A chain deeper than five levels, or a cycle, keeps its @macro/ text.
    for (int pass = 0; pass < 5; pass++) { // macros may refer to macros
      boolean changed = false;
      for (Map.Entry<String, String> e : macros.entrySet()) {
        String v = expand(e.getValue(), macros);
        if (!v.equals(e.getValue())) { e.setValue(v); changed = true; }
      }
      if (!changed) break;
    }
    // edited counts files whose text changed; inlined counts the new files that extractInline
    // writes.
    int edited = 0, inlined = 0;
    for (Path p : xmls) {
      String t = read(p);
      String o = t;
      // Macro values are already resolved, so a single expand replaces every known reference in
      // this file.
      if (!macros.isEmpty() && t.contains("@macro/")) t = expand(t, macros);
      // The parent folder name picks the edits: values, values-night and so on get the values
      // rewrites, and every other folder (layout, drawable, color) gets the else branch.
      if (p.getParent().getFileName().toString().startsWith("values")) {
        // Both the opening and the closing forms are renamed, so a non-empty <id ...>...</id>
        // stays well formed.
        t = t.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
        // aapt v1: "Fraction types not allowed" in <dimen>
        t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
            "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Rebuilds the text tag by tag with appendReplacement. This hits every attr tag in a
        // values file whose name starts with android:, e.g. <attr name="android:textColor"
        // format="color"/> becomes <attr name="android:textColor"/>. The lStar tag loses any
        // format it had and gains format="float" under the local name.
        StringBuilder sb = new StringBuilder();
        Matcher m = ATTR_TAG.matcher(t);
        while (m.find()) {
          String tag = m.group();
          if (tag.contains("name=\"android:lStar\"")) {
            tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "")
                .replace("name=\"android:lStar\"", "name=\"android_lStar\" format=\"float\"");
          } else if (tag.contains("name=\"android:")) {
            tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
          }
          // quoteReplacement keeps a $ or \ in the tag text from being read as a group reference.
          m.appendReplacement(sb, Matcher.quoteReplacement(tag));
        }
        m.appendTail(sb);
        t = sb.toString();
      } else {
        // Outside values folders only the lStar attribute itself is removed. In the replacements
        // below, RecyclerView must come before the general v7.widget prefix, or it would end up
        // under androidx.appcompat.widget.
        t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        // support-library era AARs (see tools/Jetify.java): their layouts name support widgets
        t = t.replace("android.support.v7.widget.RecyclerView", "androidx.recyclerview.widget.RecyclerView")
            .replace("android.support.v7.widget.", "androidx.appcompat.widget.");
      }
      // Files whose text is unchanged are not rewritten, so their timestamps and bytes stay as
      // they were.
      if (!t.equals(o)) { write(p, t); edited++; }
      // Tested on the edited text, so the DOM parse in extractInline reads the file as just
      // written.
      if (t.contains(AAPT_NS)) inlined += extractInline(p);
    }
    // The TreeSet drops duplicates and sorts, so the generated file lists each id once, in a
    // stable order.
    java.util.TreeSet<String> ids = new java.util.TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_]+)");
    for (Path p : xmls) {
      if (!Files.exists(p)) continue;
      // Reads from disk again, so it sees the text after macro expansion and after inline
      // extraction.
      Matcher m = plusId.matcher(read(p));
      while (m.find()) ids.add(m.group(1));
    }
    // roots.get(0) needs at least one root argument. The file is written even when no id was
    // found, as an empty resources element.
    Path idFile = roots.get(0).resolve("values").resolve("zz_all_ids.xml");
    Files.createDirectories(idFile.getParent());
    StringBuilder idx = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // The id pattern only admits letters, digits and underscores, so names need no XML escaping.
    for (String id : ids) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    write(idFile, idx.append("</resources>\n").toString());
    System.out.println("AarResFix: dropped " + dropped + " -vNN>" + maxApi + " folders, expanded "
        + macros.size() + " macros, edited " + edited + " files, extracted " + inlined + " inline resources");
  }

  static String expand(String t, Map<String, String> macros) {
    Matcher m = MACRO_REF.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      String v = macros.get(m.group(1));
      m.appendReplacement(sb, Matcher.quoteReplacement(v != null ? v : m.group()));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  /** aapt2's inline XML: <aapt:attr name="android:drawable"><vector .../></aapt:attr> -> own file. */
  static int extractInline(Path p) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(p.toFile());
    // The NodeList is live, and removing nodes below would shift it, so the elements are first
    // copied into a plain list.
    NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    List<Element> attrs = new ArrayList<>();
    for (int i = 0; i < list.getLength(); i++) attrs.add((Element) list.item(i));
    // A file with no aapt:attr is left as it is and not re-serialized.
    if (attrs.isEmpty()) return 0;
    String dir = p.getParent().getFileName().toString();
    // The resource type is the folder name up to its first qualifier: "drawable-anydpi-v24" gives
    // "drawable", and "drawable" gives itself.
    String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
    String base = p.getFileName().toString().replaceFirst("\\.xml$", "");
    Element root = doc.getDocumentElement();
    int n = 0;
    for (int i = attrs.size() - 1; i >= 0; i--) { // innermost first
      Element a = attrs.get(i);
      Element child = null;
      // Takes the first element child and skips whitespace and other text; an aapt:attr holding no
      // element is only removed below.
      for (Node c = a.getFirstChild(); c != null; c = c.getNextSibling()) {
        if (c.getNodeType() == Node.ELEMENT_NODE) { child = (Element) c; break; }
      }
      Element parent = (Element) a.getParentNode();
      String name = a.getAttribute("name");
      if (child != null) {
        String newName = base + "__" + n++;
        Document out = f.newDocumentBuilder().newDocument();
        Element copy = (Element) out.importNode(child, true);
        out.appendChild(copy);
        NamedNodeMap ra = root.getAttributes();
        // Copies the root's namespace declarations, except aapt and any the element already
        // declares, so prefixes such as android: still resolve in the new file.
        for (int k = 0; k < ra.getLength(); k++) {
          Attr at = (Attr) ra.item(k);
          if (at.getName().startsWith("xmlns:") && !AAPT_NS.equals(at.getValue())
              && !copy.hasAttribute(at.getName())) {
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", at.getName(), at.getValue());
          }
        }
        save(out, p.resolveSibling(newName + ".xml"));
        // For "android:drawable" the namespace is the one the root binds to android, or
        // apk/res/android when none is bound. A name without a prefix is set as a plain,
        // namespace-less attribute.
        String prefix = name.contains(":") ? name.substring(0, name.indexOf(':')) : null;
        String ns = prefix == null ? null : root.lookupNamespaceURI(prefix);
        if (ns == null && prefix != null) ns = "http://schemas.android.com/apk/res/" + prefix;
        parent.setAttributeNS(ns, name, "@" + type + "/" + newName);
      }
      parent.removeChild(a);
    }
    // Walks backwards because removing an attribute shifts the indexes of the NamedNodeMap.
    NamedNodeMap ra = root.getAttributes();
    for (int k = ra.getLength() - 1; k >= 0; k--) {
      Attr at = (Attr) ra.item(k);
      if (AAPT_NS.equals(at.getValue())) root.removeAttributeNode(at);
    }
    // The whole document is written back over the source file, holding the new references and
    // without the aapt declaration.
    save(doc, p);
    return n;
  }

  static void save(Document d, Path p) throws Exception {
    // A Transformer with no stylesheet copies the DOM unchanged to the file, encoded as UTF-8.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(d), new StreamResult(p.toFile()));
  }

  /**
   * Files.readString throws MalformedInputException on bytes that are not valid UTF-8, which ends
   * the run.
   */
  static String read(Path p) throws IOException { return Files.readString(p, StandardCharsets.UTF_8); }

  static void write(Path p, String s) throws IOException { Files.writeString(p, s, StandardCharsets.UTF_8); }

  /**
   * Reverse order lists a folder's contents before the folder itself, so each directory is empty
   * when its turn comes. The boolean from File.delete is ignored, so a file that cannot be deleted
   * is left silently.
   */
  static void deleteTree(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
    }
  }
}
