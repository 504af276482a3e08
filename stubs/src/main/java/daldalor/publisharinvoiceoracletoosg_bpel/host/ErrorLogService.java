/*
 * Stand-in for CommonSFDCErrorLogService (operation execute), another service of the company: records
 * each request it gets, every field by name, in requests; the host prints them.
 */
package daldalor.publisharinvoiceoracletoosg_bpel.host;

import com.collaxa.cube.engine.core.IService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ErrorLogService implements IService {

    public final List<Map<String, String>> requests = new ArrayList<Map<String, String>>();

    public Element invoke(String operation, Element request, Map<String, String> properties) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        NodeList elements = request.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < elements.getLength(); i++) {
            Element field = (Element) elements.item(i);
            if (field.getElementsByTagNameNS("*", "*").getLength() == 0) {
                fields.put(field.getLocalName(), field.getTextContent());
            }
        }
        requests.add(fields);
        return null;
    }
}
