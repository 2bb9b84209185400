/*
 * Holds one contract_id string with plain accessors; it is null until set.
 */
package com.velridor.tsyt.entity.publish;

public class SaveEConstract {
    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    private String contract_id;
}
