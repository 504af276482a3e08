/*
 * Stand-in for the BPEL engine, a host program that no registry serves: the base of a compiled process.
 * The engine builds its maps once at deploy time and its root scope for each instance.
 */
package com.collaxa.cube.engine.core;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public abstract class BaseCubeProcess {

    /** The runnable map of each operation, by operation name. */
    protected final Map<String, BPELCubeMap> mMethods = new HashMap<String, BPELCubeMap>();

    private final Map<String, Document> cachedDocuments = new HashMap<String, Document>();
    private int flavor;
    private String compilerVersion;

    public void setFlavor(int flavor) {
        this.flavor = flavor;
    }

    public void setCompilerVersion(String compilerVersion) {
        this.compilerVersion = compilerVersion;
    }

    /** Parses the text once; each call gets its own copy, the root of a document of its own. */
    public Element getCachedDOMElement(String xml) throws CubeException {
        Document cached = cachedDocuments.get(xml);
        if (cached == null) {
            cached = CubeEngine.parse(new InputSource(new StringReader(xml)));
            cachedDocuments.put(xml, cached);
        }
        return ((Document) cached.cloneNode(true)).getDocumentElement();
    }

    public abstract void initRootScope(IScope scope, ICubeContext ctx) throws CubeException;

    protected abstract void buildMaps(ICubeContext context) throws CubeException;

    public abstract InitiationInfo[] getInitiationInfos();
}
