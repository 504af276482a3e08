/*
 * Stand-in for the BPEL engine, a host program that no registry serves: one instance of a process. It is
 * the root scope of the instance's partner links and variables, walks the operation's graph by its
 * tokens, evaluates the process's XPath 1.0 expressions through javax.xml.xpath with the functions that
 * they call, and keeps the audit trail.
 */
package com.collaxa.cube.engine.core;

import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.types.bpel.CXAssignFromToOp;
import com.collaxa.cube.engine.types.bpel.CXFrom;
import com.collaxa.cube.engine.types.bpel.CXMessageVariable;
import com.collaxa.cube.engine.types.bpel.CXTo;
import com.collaxa.cube.engine.types.bpel.CXTypeVariable;
import com.oracle.bpel.client.BPELFault;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathException;
import javax.xml.xpath.XPathFactory;
import javax.xml.xpath.XPathFunctionException;
import javax.xml.xpath.XPathNodes;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class CubeInstance implements IScope {

    private static final String SELECTION_FAILURE = "selectionFailure";

    private final Map<String, Object> variables = new HashMap<String, Object>();
    private final List<String> trail = new ArrayList<String>();
    private final XPath xpath = XPathFactory.newInstance().newXPath();
    private final CubeEngine engine;
    private final String id;
    private final BPELCubeMap map;
    private final Element request;
    private String state = "running";
    private String title;
    private BPELFault fault;

    CubeInstance(CubeEngine engine, String id, BPELCubeMap map, Element request) {
        this.engine = engine;
        this.id = id;
        this.map = map;
        this.request = request;
        final Map<String, String> namespaces = map.getProcessBlock().getNamespaces();
        xpath.setNamespaceContext(new NamespaceContext() {
            public String getNamespaceURI(String prefix) {
                return namespaces.getOrDefault(prefix, XMLConstants.NULL_NS_URI);
            }

            public String getPrefix(String namespaceURI) {
                return null;
            }

            public Iterator<String> getPrefixes(String namespaceURI) {
                return null;
            }
        });
        // $Var is a variable's element, $Var.part the element of one of its parts
        xpath.setXPathVariableResolver(name -> {
            String[] reference = name.getLocalPart().split("\\.", 2);
            return nodes(holder(reference[0], reference.length > 1 ? reference[1] : null));
        });
        // Only a function's local name picks its case in function, with namespace and arity
        // ignored, unlike the engine, where XPath extension functions are bound through their
        // namespace prefixes.
        xpath.setXPathFunctionResolver((name, arity) -> args -> function(name.getLocalPart(), args));
    }

    public void declareAndSet(String name, Object value) {
        variables.put(name, value);
    }

    public List<String> getTrail() {
        return trail;
    }

    /** running, completed, terminated or faulted. */
    public String getState() {
        return state;
    }

    public BPELFault getFault() {
        return fault;
    }

    public String getTitle() {
        return title;
    }

    /** Walks the graph from the process block until the instance completes, terminates or faults. */
    void run() {
        CubeNode from = null;
        String token = map.getProcessBlock().getId();
        while (token != null) {
            CubeNode node = map.get(token);
            try {
                if (from != null && token.equals(from.parentBlockId)) {
                    token = ((CubeBlock) node).finish();
                } else {
                    if (node.name != null) {
                        trail.add(node.name);
                    }
                    token = node.execute(this);
                }
                from = node;
            } catch (BPELFault e) {
                fault = e;
                token = catchTarget(node, e.getFaultName());
                from = null;
                if (token == null) {
                    state = "faulted";
                }
            }
        }
        if (state.equals("running")) {
            state = "completed";
        }
    }

    private String catchTarget(CubeNode node, String faultName) {
        for (CubeNode block = node; block != null; block = map.get(block.parentBlockId)) {
            String target = block instanceof CubeBlock ? ((CubeBlock) block).catchTarget(faultName) : null;
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    public void terminate() {
        state = "terminated";
    }

    public void receive(String variable) {
        replace(variable, null, request);
    }

    public String getVariableText(String variable) {
        return holder(variable, null).getTextContent();
    }

    /** An element replaces a whole variable or part, and the content of a query's target; text becomes its text. */
    public void copy(CXAssignFromToOp operation) throws BPELFault {
        Object value = from(operation.getFrom());
        CXTo to = operation.getTo();
        if (to.getQuery() == null && value instanceof Element) {
            replace(to.getVariable(), to.getPart(), (Element) value);
            return;
        }
        Node target = holder(to.getVariable(), to.getPart());
        if (to.getQuery() != null) {
            target = first(evaluate(to.getQuery(), target));
            if (target == null) {
                throw new BPELFault(SELECTION_FAILURE, to.getQuery() + " selects no node in " + to.getVariable());
            }
        }
        if (value instanceof Element) {
            target.setTextContent("");
            for (Node child = ((Element) value).getFirstChild(); child != null; child = child.getNextSibling()) {
                target.appendChild(target.getOwnerDocument().importNode(child, true));
            }
        } else {
            target.setTextContent((String) value);
        }
    }

    /** A condition whose result is a node is read as xsd:boolean. */
    public boolean test(String expression) throws BPELFault {
        Object value = evaluate(expression, null);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        Node node = first(value);
        String text = node == null ? "" : node.getTextContent().trim();
        return text.equals("true") || text.equals("1");
    }

    public void invoke(String partnerLink, String operation, String inputVariable, String outputVariable,
                       Map<String, CXFrom> outgoingProperties) throws BPELFault {
        IService service = engine.getService(partnerLink);
        if (service == null) {
            throw new BPELFault(partnerLink, "no service is bound to partner link " + partnerLink);
        }
        Map<String, String> properties = new HashMap<String, String>();
        for (Map.Entry<String, CXFrom> property : outgoingProperties.entrySet()) {
            Object value = from(property.getValue());
            properties.put(property.getKey(), value instanceof Element ? ((Element) value).getTextContent() : (String) value);
        }
        Element reply;
        try {
            reply = service.invoke(operation, holder(inputVariable, null), properties);
        } catch (Exception e) {
            throw new BPELFault(partnerLink, e.toString());
        }
        if (outputVariable != null) {
            replace(outputVariable, null, reply);
        }
    }

    /** An element, or the text of a string, number or boolean; numbers printed as XPath prints them. */
    private Object from(CXFrom from) throws BPELFault {
        if (from.getExpression() == null) {
            return holder(from.getVariable(), null);
        }
        Object value = evaluate(from.getExpression(), null);
        if (value instanceof Double) {
            double number = (Double) value;
            return number == (long) number ? Long.toString((long) number) : Double.toString(number);
        }
        if (!(value instanceof Node || value instanceof XPathNodes)) {
            return String.valueOf(value);
        }
        Node node = first(value);
        if (node == null) {
            throw new BPELFault(SELECTION_FAILURE, from.getExpression() + " selects nothing");
        }
        return node instanceof Element ? node : node.getTextContent();
    }

    private Object evaluate(String expression, Node context) throws BPELFault {
        try {
            return xpath.evaluateExpression(expression, context).value();
        } catch (XPathException e) {
            throw new BPELFault(SELECTION_FAILURE, expression + ": " + e.getMessage());
        }
    }

    private static Node first(Object value) {
        if (!(value instanceof XPathNodes)) {
            return (Node) value;
        }
        Iterator<Node> nodes = ((XPathNodes) value).iterator();
        return nodes.hasNext() ? nodes.next() : null;
    }

    private Element holder(String variable, String part) {
        Object value = variables.get(variable);
        return value instanceof CXTypeVariable ? ((CXTypeVariable) value).getValue() : ((CXMessageVariable) value).get(part);
    }

    private void replace(String variable, String part, Element value) {
        Document document = CubeEngine.newDocument();
        Element copy = (Element) document.appendChild(document.importNode(value, true));
        Object holder = variables.get(variable);
        if (holder instanceof CXTypeVariable) {
            ((CXTypeVariable) holder).setValue(copy);
        } else {
            ((CXMessageVariable) holder).put(part, copy);
        }
    }

    private Object function(String name, List<?> args) throws XPathFunctionException {
        switch (name) {
            case "getVariableData":
                Element holder = holder(text(args, 0), args.size() > 1 ? text(args, 1) : null);
                return args.size() > 2 ? select(holder, text(args, 2)) : nodes(holder);
            case "countNodes":
                return (double) select(holder(text(args, 0), text(args, 1)), text(args, 2)).getLength();
            case "getPreference":
                String preference = engine.getPreference(text(args, 0));
                if (preference == null) {
                    throw new XPathFunctionException("preference " + text(args, 0) + " is not defined");
                }
                return preference;
            case "doXSLTransformForDoc":
                return nodes(transform(text(args, 0), ((NodeList) args.get(1)).item(0)));
            case "getCompositeInstanceId":
                return id;
            case "getFaultName":
                return fault.getFaultName();
            case "getFaultAsString":
                return fault.getMessage();
            case "setFlowInstanceTitle":
                title = text(args, 0);
                return title;
            case "current-dateTime":
                return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.now().truncatedTo(ChronoUnit.MILLIS));
            case "format-dateTime":
                // the picture markers that these files use
                String pattern = text(args, 1).replace("[Y0001]", "yyyy").replace("[M01]", "MM")
                        .replace("[D01]", "dd").replace("[H01]", "HH");
                // Markers other than the four replaced above reach DateTimeFormatter.ofPattern as
                // they stand, whereas XPath 2.0 format-dateTime reads any component marker, such
                // as [m01] for minutes.
                return DateTimeFormatter.ofPattern(pattern).format(OffsetDateTime.parse(text(args, 0)));
            default:
                throw new XPathFunctionException("unknown function " + name);
        }
    }

    /** The node alone: the JDK's XPath reads a DOM element handed to it as the list of its children. */
    private static NodeList nodes(final Node node) {
        return new NodeList() {
            public Node item(int index) {
                return index == 0 ? node : null;
            }

            public int getLength() {
                return 1;
            }
        };
    }

    private static String text(List<?> args, int index) {
        return String.valueOf(args.get(index));
    }

    private NodeList select(Node context, String query) throws XPathFunctionException {
        try {
            return (NodeList) xpath.evaluate(query, context, XPathConstants.NODESET);
        } catch (XPathException e) {
            throw new XPathFunctionException(e);
        }
    }

    /** Transforms with the XSL file of that path on the classpath. */
    private Element transform(String stylesheet, Node input) throws XPathFunctionException {
        try {
            DOMResult result = new DOMResult();
            String systemId = getClass().getClassLoader().getResource(stylesheet).toString();
            TransformerFactory.newInstance().newTransformer(new StreamSource(systemId)).transform(new DOMSource(input), result);
            return ((Document) result.getNode()).getDocumentElement();
        } catch (TransformerException e) {
            throw new XPathFunctionException(e);
        }
    }
}
