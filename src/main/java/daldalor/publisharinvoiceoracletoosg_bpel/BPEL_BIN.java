/*
 * Sets up a BPEL process on the Collaxa cube engine. The constructor sets the flavor and version.
 * initRootScope fills the root scope in order: partner links, variables, correlation sets, then
 * property aliases. buildMaps gathers map entries from BIN0 and BIN1 into one map set for the
 * "process" method. A static array holds the single initiation entry.
 */
package daldalor.publisharinvoiceoracletoosg_bpel;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.IScope;
import com.collaxa.cube.engine.core.InitiationInfo;
import com.collaxa.cube.engine.core.map.CubeMapFactory;
import com.collaxa.cube.engine.ext.bpel.v1.BPEL1Process;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;

import java.util.HashSet;

public final class BPEL_BIN extends BPEL1Process {

    public BPEL_BIN() {
        super();
        setFlavor(0);
        setCompilerVersion("v12.1.4");
    }

    public void initRootScope(IScope scope, ICubeContext ctx) throws CubeException {
        L0.initPartnerLinks_2(scope, ctx);
        //variables
        L0.initVariables_5(scope, ctx, this);
        //correlationSet
        L0.initCorrelationSets_8(scope, ctx);
                // propertyAliases

        HashSet<Object> _correlationAliases = new HashSet<Object>();
        // The set is declared in scope first, so the scope and initPropertyAliases_11 share the
        // same set object.
        scope.declareAndSet("__correlationAliases", _correlationAliases);

        L0.initPropertyAliases_11(scope, ctx, _correlationAliases);

    }

    protected void buildMaps(ICubeContext context) throws CubeException {
        BPELCubeMap maps = new BPELCubeMap(39);
        maps.setCubeProcess(this);
        // BIN0 and BIN1 both add to the same map set, in this order, before it is registered.
        BIN0.addMaps$process(maps, context);
        BIN1.addMaps$process(maps, context);
        // mMethods keys the built maps by the operation name "process", which matches the
        // initiation entry below.
        mMethods.put("process",CubeMapFactory.create(maps,context));
    }

    private static InitiationInfo[] initiationInfos = new InitiationInfo[1];

    static{
        // This is the only initiation entry, for the "process" operation. The same QName constant
        // is passed as both of the last two arguments.
        initiationInfos[0] = new InitiationInfo("process", "publisharinvoiceoracletoosg_bpel_client", C0.Q__http_xmlns_oracle_com_SOA_DEV_PublishARInvoiceOracleToOSG_PublishARInvoiceOra_4, C0.Q__http_xmlns_oracle_com_SOA_DEV_PublishARInvoiceOracleToOSG_PublishARInvoiceOra_4);
    }

    public InitiationInfo[] getInitiationInfos() {
        return initiationInfos;
    }
}
