// Stand-in for the product registry: the products installed in a middleware home.
package com.bea.cie.gpr.model.dao.reg;

import java.util.List;

public class Registry
{
    private final List<Product> _products;

    public Registry(List<Product> products)
    {
        _products = products;
    }

    public List<Product> getProducts()
    {
        return _products;
    }
}
