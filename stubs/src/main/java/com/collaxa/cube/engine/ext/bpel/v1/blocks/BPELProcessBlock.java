/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the process block, root of an
 * operation's graph. It holds the namespace prefixes of the process's expressions; its end completes
 * the instance.
 */
package com.collaxa.cube.engine.ext.bpel.v1.blocks;

import com.collaxa.cube.engine.core.CubeBlock;

import java.util.HashMap;
import java.util.Map;

public class BPELProcessBlock extends CubeBlock {

    private final Map<String, String> namespaces = new HashMap<String, String>();
    private String methodName;
    private String transactionType;

    public void registerNSPrefix(String prefix, String namespaceURI) {
        namespaces.put(prefix, namespaceURI);
    }

    public Map<String, String> getNamespaces() {
        return namespaces;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    @Override
    public String finish() {
        return null;
    }
}
