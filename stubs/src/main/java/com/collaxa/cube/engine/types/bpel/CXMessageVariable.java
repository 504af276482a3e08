/*
 * Stand-in for the BPEL engine, a host program that no registry serves: a variable of a message type,
 * holding an element for each part.
 */
package com.collaxa.cube.engine.types.bpel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class CXMessageVariable {

    private final Map<String, Element> values = new HashMap<String, Element>();
    private String name;
    private QName messageType;
    private List<CXPart> parts;

    public void setName(String name) {
        this.name = name;
    }

    public void setMessageType(QName messageType) {
        this.messageType = messageType;
    }

    public void setParts(List<CXPart> parts) {
        this.parts = parts;
    }

    public List<CXPart> getParts() {
        return parts;
    }

    /** Sets a part, or the first one when the part is null. */
    public void put(String part, Element value) {
        values.put(part != null ? part : parts.get(0).getName(), value);
    }

    /** Gets a part, or the first one when the part is null. */
    public Element get(String part) {
        return values.get(part != null ? part : parts.get(0).getName());
    }
}
