/*
 * Stand-in for the BPEL engine, a host program that no registry serves: deploys one process (builds its
 * maps, reads its preferences from composite.xml), holds the services that the host binds to its
 * outbound partner links, and creates an instance for each request on an initiating operation.
 */
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class CubeEngine implements ICubeContext {

    private final BaseCubeProcess process;
    private final Map<String, IService> services = new HashMap<String, IService>();
    private final Map<String, String> preferences = new HashMap<String, String>();
    private int instanceCount;

    public CubeEngine(BaseCubeProcess process) throws CubeException {
        this.process = process;
        process.buildMaps(this);
        String composite = getClass().getClassLoader().getResource("composite.xml").toString();
        NodeList properties = parse(new InputSource(composite)).getElementsByTagName("property");
        for (int i = 0; i < properties.getLength(); i++) {
            Element property = (Element) properties.item(i);
            preferences.put(property.getAttribute("name"), property.getTextContent());
        }
    }

    public void bind(String partnerLinkName, IService service) {
        services.put(partnerLinkName, service);
    }

    IService getService(String partnerLinkName) {
        return services.get(partnerLinkName);
    }

    /** A -Dbpel.preference.X system property, else composite.xml's property; null when neither defines it. */
    String getPreference(String name) {
        String key = "bpel.preference." + name;
        return System.getProperty(key, preferences.get(key));
    }

    /** Creates, runs and answers the instance that a request on an initiating operation starts. */
    public CubeInstance post(String partnerLinkName, String operation, Element request) throws CubeException {
        for (InitiationInfo info : process.getInitiationInfos()) {
            if (info.initiates(partnerLinkName, operation)) {
                CubeInstance instance = new CubeInstance(this, String.valueOf(++instanceCount), process.mMethods.get(operation), request);
                process.initRootScope(instance, this);
                instance.run();
                return instance;
            }
        }
        throw new CubeException("no instance is created by " + operation + " on " + partnerLinkName);
    }

    public static Document parse(InputSource source) throws CubeException {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            return factory.newDocumentBuilder().parse(source);
        } catch (ParserConfigurationException | SAXException | IOException e) {
            throw new CubeException(e.toString());
        }
    }

    public static Document newDocument() {
        try {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
