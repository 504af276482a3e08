/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the target of a copy, a
 * variable, a part of it, and a query into it.
 */
package com.collaxa.cube.engine.types.bpel;

public class CXTo {

    private String variable;
    private String part;
    private String query;
    private boolean contiguousXPath;
    private int lineNumber;
    private String location;
    private Object parentContext;

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getVariable() {
        return variable;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getPart() {
        return part;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setContiguousXPath(boolean contiguousXPath) {
        this.contiguousXPath = contiguousXPath;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setParentContext(Object parentContext) {
        this.parentContext = parentContext;
    }
}
