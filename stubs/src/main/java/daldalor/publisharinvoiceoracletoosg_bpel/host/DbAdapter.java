/*
 * Stand-in for the database adapter (SelectOSGINVFeedFromOracle, UpdateStatustoEBS): runs the SQL of the
 * operation's config file <name>_db.jca through JDBC, binding the input element's children in order to
 * its parameters. A select answers <name>OutputCollection, holding a <name>Output per row with a child
 * per column, in the namespace http://xmlns.oracle.com/pcbpel/adapter/db/<name>.
 */
package daldalor.publisharinvoiceoracletoosg_bpel.host;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.CubeEngine;
import com.collaxa.cube.engine.core.IService;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class DbAdapter implements IService {

    private final Connection ebs;
    private final String name;
    private final String sql;

    public DbAdapter(Connection ebs, String name) throws CubeException {
        this.ebs = ebs;
        this.name = name;
        String config = getClass().getClassLoader().getResource(name + "_db.jca").toString();
        this.sql = CubeEngine.parse(new InputSource(config)).getElementsByTagName("sql").item(0).getTextContent();
    }

    public Element invoke(String operation, Element input, Map<String, String> properties) throws SQLException {
        try (PreparedStatement statement = ebs.prepareStatement(sql)) {
            int parameter = 0;
            for (Node child = input.getFirstChild(); child != null; child = child.getNextSibling()) {
                if (child instanceof Element) {
                    statement.setString(++parameter, child.getTextContent());
                }
            }
            if (!statement.execute()) {
                return null;
            }
            String namespace = "http://xmlns.oracle.com/pcbpel/adapter/db/" + name;
            Document document = CubeEngine.newDocument();
            Element collection = (Element) document.appendChild(document.createElementNS(namespace, name + "OutputCollection"));
            ResultSet rows = statement.getResultSet();
            while (rows.next()) {
                Element row = (Element) collection.appendChild(document.createElementNS(namespace, name + "Output"));
                for (int column = 1; column <= rows.getMetaData().getColumnCount(); column++) {
                    Element field = document.createElementNS(namespace, rows.getMetaData().getColumnLabel(column));
                    field.setTextContent(rows.getString(column));
                    row.appendChild(field);
                }
            }
            return collection;
        }
    }
}
