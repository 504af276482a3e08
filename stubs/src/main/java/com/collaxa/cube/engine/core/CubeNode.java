/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the base of the graph's blocks
 * and nodes. A node's exit token names the next sibling, or its parent block once that block's
 * children are done.
 */
package com.collaxa.cube.engine.core;

import com.oracle.bpel.client.BPELFault;

public abstract class CubeNode {

    protected String id;
    protected String parentBlockId;
    protected String name;
    protected String[] exitTokens;
    private int lineNumber;
    private String location;
    private String[] earlyPurgeVariables;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setParentBlockId(String parentBlockId) {
        this.parentBlockId = parentBlockId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setExitTokensVA(String[] exitTokens) {
        this.exitTokens = exitTokens;
    }

    public void setLineNumber(int lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setEarlyPurgeVariables(String[] earlyPurgeVariables) {
        this.earlyPurgeVariables = earlyPurgeVariables;
    }

    /** Runs the node and answers the token to go to next, or null when the instance ends here. */
    public String execute(CubeInstance instance) throws BPELFault {
        return exitTokens[0];
    }
}
