/*
 * Stand-in for the file adapter (WriteOSGINVFeedToLocal, operation Write): appends the body's records as
 * CSV lines, a record a line with its fields joined by commas, to the file that jca.file.FileName names
 * in the output directory.
 */
package daldalor.publisharinvoiceoracletoosg_bpel.host;

import com.collaxa.cube.engine.core.IService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class FileAdapter implements IService {

    private final Path outDir;

    public FileAdapter(Path outDir) {
        this.outDir = outDir;
    }

    public Element invoke(String operation, Element body, Map<String, String> properties) throws IOException {
        StringBuilder lines = new StringBuilder();
        for (Node record = body.getFirstChild(); record != null; record = record.getNextSibling()) {
            String separator = "";
            for (Node field = record.getFirstChild(); field != null; field = field.getNextSibling()) {
                lines.append(separator).append(field.getTextContent());
                separator = ",";
            }
            lines.append('\n');
        }
        Files.createDirectories(outDir);
        Files.writeString(outDir.resolve(properties.get("jca.file.FileName")), lines,
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return null;
    }
}
