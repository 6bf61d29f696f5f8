// Stand-in for the mobile ads SDK's OnInitializationCompleteListener (not served by the registry):
// told once initialization is done, with each mediation adapter's state by name.
package client;

import java.util.Map;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, String> adapterStates);
}
