/*
 * Converts the API's portion models into Portion objects, copying id, name and weight one to one
 * and keeping the input order.
 */
package velrato.android.common.structure.domain.model.portion;

import velrato.android.common.structure.data.CursorMapper;
import velrato.android.common.structure.domain.api.portion.jsonmodel.PortionJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the API's portions; no list gives no portions.
 */
public final class PortionMapper implements CursorMapper.JsonMapper<PortionJsonModel, Portion> {

    @Override
    public List<Portion> mapList(List<PortionJsonModel> models) {
        List<Portion> portions = new ArrayList<>();
        // A null list yields an empty, not null, result, and so does an empty list.
        if (models != null) {
            for (PortionJsonModel model : models) {
                portions.add(new Portion(model.id, model.name, model.weight));
            }
        }
        return portions;
    }
}
