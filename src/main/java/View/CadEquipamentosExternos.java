/*
 * Internal window for external equipment, built once on the first getInstance call and empty apart
 * from TelaInterna's setup.
 */
package View;

public class CadEquipamentosExternos extends TelaInterna {

    private static CadEquipamentosExternos instance = null;

    public static CadEquipamentosExternos getInstance() {
        if (instance == null) {
            instance = new CadEquipamentosExternos();
        }
        return instance;
    }

    private CadEquipamentosExternos() {
        super("Equipamentos Externos");
    }
}
