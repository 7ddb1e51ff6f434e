// Stand-in for mediasdk.shared.core.module.filter.underwater.ColorRestorationModel (vendor media
// SDK, absent): the shared module's model, a kind of app.filter.underwater.ColorRestorationModel.
package mediasdk.shared.core.module.filter.underwater;

public class ColorRestorationModel extends app.filter.underwater.ColorRestorationModel {
    public ColorRestorationModel(String name) {
        super(name);
    }
}
